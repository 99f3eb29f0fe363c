/*
 * Exposes, as observable data, the row of the throwables table whose id matches the constructor
 * argument. The data comes from the throwable DAO of the repository held in
 * TransactionRepositoryHolder. Room re-runs the query whenever that table is invalidated.
 */
package app.inspector.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import app.inspector.dao.QueryCallable;
import app.inspector.dao.TransactionRepository;
import app.inspector.repository.ThrowableRepository;
import app.registry.TransactionRepositoryHolder;

public final class ThrowableViewModel extends ViewModel {
    public final MediatorLiveData throwables;

    public ThrowableViewModel(long j) {
        ThrowableRepository repository = TransactionRepositoryHolder.repository;
        // The repository must be set before this view model is built; otherwise construction fails
        // with IllegalStateException.
        if (repository == null) {
            throw new IllegalStateException("You can't access the throwable repository if you don't initialize it!");
        }
        TransactionRepository transactionRepository = repository.database.throwableDao();
        transactionRepository.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM throwables WHERE id = ?", 1);
        // Room bind indexes start at 1, matching the single placeholder declared in acquire.
        query.bindLong(1, j);
        this.throwables = com.chuckerteam.chucker.internal.support.c.c(transactionRepository.database.getInvalidationTracker()
                .createLiveData(new String[]{"throwables"}, false, new QueryCallable(1, transactionRepository, query)), null, 3);
    }
}
