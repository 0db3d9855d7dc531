/*
 * Forwards greenDAO query-building calls to one QueryBuilder for a single entity type, created by
 * Database.queryBuilder. Each builder call returns the raw QueryBuilder rather than the wrapper,
 * and settings made through either one land on the same object. Terminal calls such as list,
 * count, unique and the build methods then run or compile whatever has been set so far.
 */
package app.db;

import org.greenrobot.greendao.query.CursorQuery;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.LazyList;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.rx.RxQuery;
import org.greenrobot.greendao.Property;

import java.util.List;

public class QueryBuilderWrapper<T> {

    /**
     * Every method reads this same builder, so replacing it discards the conditions already added.
     */
    public QueryBuilder<T> queryBuilder;

    public QueryBuilderWrapper(QueryBuilder<T> queryBuilder) {
        this.queryBuilder = queryBuilder;
    }

    public QueryBuilder<T> orderAsc(Property... properties) {
        return queryBuilder.orderAsc(properties);
    }

    public QueryBuilder<T> orderDesc(Property... properties) {
        return queryBuilder.orderDesc(properties);
    }

    /**
     * Adds one clause that ORs the given conditions; the signature requires at least two.
     */
    public QueryBuilder<T> whereOr(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return queryBuilder.whereOr(cond1,cond2,condMore);
    }

    /**
     * All given conditions are ANDed and added to the WHERE clause.
     */
    public QueryBuilder<T> where(WhereCondition cond, WhereCondition... condMore) {
        return queryBuilder.where(cond, condMore);
    }

    /**
     * valueSQL is written after the column name in ORDER BY, for example a direction or a
     * collation phrase.
     */
    public QueryBuilder<T> orderCustom(Property property, String valueSQL) {
        return queryBuilder.orderCustom(property,valueSQL);
    }

    /**
     * Only builds a combined condition; nothing is added to the query until it is passed to where
     * or whereOr.
     */
    public WhereCondition or(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return queryBuilder.or(cond1,cond2,condMore);
    }

    public WhereCondition and(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return queryBuilder.and(cond1,cond2,condMore);
    }

    public QueryBuilder<T> offset(int offset) {
        return queryBuilder.offset(offset);
    }

    public QueryBuilder<T> limit(int limit) {
        return queryBuilder.limit(limit);
    }

    public <J> Join<T, J> join(Class<J> destinationEntityClass,Property destinationProperty) {
        return queryBuilder.join(destinationEntityClass,destinationProperty);
    }

    public <J> Join<T, J> join(Property sourceProperty, Class<J> destinationEntityClass) {
        return queryBuilder.join(sourceProperty,destinationEntityClass);
    }

    public <J> Join<T, J> join(Property sourceProperty, Class<J> destinationEntityClass, Property destinationProperty) {
        return queryBuilder.join(sourceProperty,destinationEntityClass,destinationProperty);
    }

    public <J> Join<T, J> join(Join<?, T> source, Property sourceProperty, Class<J> destinationEntityClass, Property destinationProperty) {
        return queryBuilder.join(source,sourceProperty,destinationEntityClass,destinationProperty);
    }

    /**
     * The string goes into ORDER BY verbatim, without a property check.
     */
    public QueryBuilder<T> orderRaw(String s) {
        return queryBuilder.orderRaw(s);
    }

    public QueryBuilder<T> stringOrderCollation(String s) {
        return queryBuilder.stringOrderCollation(s);
    }

    /**
     * Static and unrelated to the wrapped builder: it returns a new, unwrapped builder for the
     * given DAO.
     */
    public static <T2> QueryBuilder<T2> create(org.greenrobot.greendao.AbstractDao<T2,?> dao) {
        return QueryBuilder.internalCreate(dao);
    }

    public CursorQuery buildCursor() {
        return queryBuilder.buildCursor();
    }

    public DeleteQuery<T> buildDelete() {
        return queryBuilder.buildDelete();
    }

    public long count() {
        return queryBuilder.count();
    }

    public QueryBuilder<T> distinct() {
        return queryBuilder.distinct();
    }

    public List<T> list() {
        return queryBuilder.list();
    }

    public org.greenrobot.greendao.query.CloseableListIterator<T> listIterator() {
        return queryBuilder.listIterator();
    }

    /**
     * Both lazy lists read rows from an open cursor as they are accessed. This one keeps loaded
     * entities and the uncached one creates a new entity each time; both must be closed.
     */
    public LazyList<T> listLazy() {
        return queryBuilder.listLazy();
    }

    public LazyList<T> listLazyUncached() {
        return queryBuilder.listLazyUncached();
    }

    /**
     * Changes the shared builder, affecting everything already chained onto it.
     */
    public QueryBuilder<T> preferLocalizedStringOrder() {
        return queryBuilder.preferLocalizedStringOrder();
    }

    @org.greenrobot.greendao.annotation.apihint.Experimental
    public RxQuery<T> rx() {
        return queryBuilder.rx();
    }

    @org.greenrobot.greendao.annotation.apihint.Experimental
    public RxQuery<T> rxPlain() {
        return queryBuilder.rxPlain();
    }

    /**
     * Returns null when nothing matches and throws if more than one row does; uniqueOrThrow also
     * throws when nothing matches.
     */
    public T unique() {
        return queryBuilder.unique();
    }

    public T uniqueOrThrow() {
        return queryBuilder.uniqueOrThrow();
    }

    /**
     * Compiles the current state into a reusable Query; builder changes made afterwards do not
     * affect it.
     */
    public Query<T> build() {
        return queryBuilder.build();
    }

    public org.greenrobot.greendao.query.CountQuery<T> buildCount() {
        return queryBuilder.buildCount();
    }
}
