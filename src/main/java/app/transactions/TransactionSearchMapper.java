/*
 * Maps a search string to a LiveData of transactions, taken from the global repository in
 * TransactionRepositoryHolder. That repository must be initialized first, otherwise apply throws
 * IllegalStateException. A string made only of digits is passed as the first argument of
 * repository.a, and any other text as the second. A null query, or one the H check rejects, lists
 * every transaction instead.
 */
package app.transactions;

import dao.TransactionDao;
import dao.TransactionQueryCallable;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import shared.TransactionRepositoryHolder;

public final class TransactionSearchMapper implements Function {
    @Override
    public final Object apply(Object object) {
        String string2 = (String)object;
        com.chuckerteam.chucker.internal.data.repository.a_2 repository = TransactionRepositoryHolder.repository;
        if (repository == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!".toString());
        }
        LiveData data;
        if (string2 != null && !kotlin.text.d_2.H(string2)) {
            // For example, "404" calls repository.a("404", ""), and "api" calls repository.a("",
            // "api").
            data = TextUtils.isDigitsOnly((CharSequence)string2) ? repository.a(string2, "") : repository.a("", string2);
        } else {
            TransactionDao dao = repository.a.d();
            // The query takes no bind arguments, hence a count of 0, and returns the newest
            // requests first.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions ORDER BY requestDate DESC", 0);
            // The LiveData re-runs the query whenever the invalidation tracker reports a change to
            // the transactions table.
            data = dao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"transactions"}, false, new TransactionQueryCallable(dao, query, 2));
        }
        return data;
    }
}
