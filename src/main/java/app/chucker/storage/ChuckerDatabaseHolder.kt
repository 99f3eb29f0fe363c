/*
 * Wraps a ChuckerDatabase instance in a holder that exposes it as a plain Java field.
 */
package app.chucker.storage

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

internal class ChuckerDatabaseHolder(@JvmField val database: ChuckerDatabase)
