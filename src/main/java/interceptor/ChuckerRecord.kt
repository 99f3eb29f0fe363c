/*
 * Holds a Chucker a_2 instance, an OkHttp Response and its HttpTransaction together as a
 * TransactionListener.
 */
package interceptor

import app.storage.TransactionListener
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import okhttp3.Response

public class ChuckerRecord(
    public val chucker: com.chuckerteam.chucker.api.a_2,
    public val response: Response,
    public val transaction: HttpTransaction,
) : TransactionListener
