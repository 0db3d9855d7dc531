package app.db;

import g.a.a.g.h_2;
import g.a.a.g.j;
import g.a.a.g.k;
import g.a.a.g.l;
import g.a.a.g.n;
import g.a.a.g.o;
import g.a.a.g.q;
import g.a.a.h.C;
import g.a.a.i_2;

import java.util.List;

/**
 * Named pass-throughs over one query builder; most return the builder itself, not this wrapper, so
 * later chaining continues on it.
 */
public class QueryBuilderWrapper<T> {

    public o<T> queryBuilder;

    public QueryBuilderWrapper(o<T> queryBuilder) {
        this.queryBuilder = queryBuilder;
    }

    public o<T> orderAsc(i_2... properties) {
        return queryBuilder.a(properties);
    }

    public o<T> orderDesc(i_2... properties) {
        return queryBuilder.b(properties);
    }

    /**
     * Two fixed conditions before the varargs mean whereOr always gets at least two.
     */
    public o<T> whereOr(q cond1, q cond2, q... condMore) {
        return queryBuilder.c(cond1,cond2,condMore);
    }

    public o<T> where(q cond, q... condMore) {
        return queryBuilder.a(cond, condMore);
    }

    public o<T> where(i_2 property, String valueSQL) {
        return queryBuilder.a(property,valueSQL);
    }

    /**
     * and and or return a condition rather than the builder; it takes effect only once passed to
     * where or whereOr.
     */
    public q and(q cond1, q cond2, q... condMore) {
        return queryBuilder.b(cond1,cond2,condMore);
    }

    public q or(q cond1, q cond2, q... condMore) {
        return queryBuilder.a(cond1,cond2,condMore);
    }

    public o<T> limit(int limit) {
        return queryBuilder.b(limit);
    }

    public o<T> offset(int offset) {
        return queryBuilder.a(offset);
    }

    public <J> k<T, J> join(Class<J> destinationEntityClass,i_2 destinationProperty) {
        return queryBuilder.a(destinationEntityClass,destinationProperty);
    }

    public <J> k<T, J> join(i_2 sourceProperty, Class<J> destinationEntityClass) {
        return queryBuilder.a(sourceProperty,destinationEntityClass);
    }

    public <J> k<T, J> join(i_2 sourceProperty, Class<J> destinationEntityClass, i_2 destinationProperty) {
        return queryBuilder.a(sourceProperty,destinationEntityClass,destinationProperty);
    }

    public <J> k<T, J> join(k<?, T> source, i_2 sourceProperty, Class<J> destinationEntityClass, i_2 destinationProperty) {
        return queryBuilder.a(source,sourceProperty,destinationEntityClass,destinationProperty);
    }

    /**
     * The string goes to the builder unchanged.
     */
    public o<T> where(String s) {
        return queryBuilder.a(s);
    }

    public o<T> orderRaw(String s) {
        return queryBuilder.b(s);
    }

    /**
     * Static: builds a new builder from the DAO and never touches this wrapper's builder.
     */
    public static <T2> o<T2> create(g.a.a.a_2<T2,?> dao) {
        return o.a(dao);
    }

    public h_2 getJoins() {
        return queryBuilder.c();
    }

    public j<T> build() {
        return queryBuilder.d();
    }

    public long count() {
        return queryBuilder.e();
    }

    public o<T> distinct() {
        return queryBuilder.f();
    }

    public List<T> list() {
        return queryBuilder.g();
    }

    public g.a.a.g.d_2<T> listLazy() {
        return queryBuilder.h();
    }

    public l<T> buildQuery() {
        return queryBuilder.i();
    }

    public l<T> buildQueryLazy() {
        return queryBuilder.j();
    }

    /**
     * Resets the shared builder, affecting everything already chained onto it.
     */
    public o<T> reset() {
        return queryBuilder.k();
    }

    @g.a.a.a.a.b_2
    public C<T> unique() {
        return queryBuilder.l();
    }

    @g.a.a.a.a.b_2
    public C<T> uniqueOrThrow() {
        return queryBuilder.m();
    }

    public T uniqueOrNull() {
        return queryBuilder.n();
    }

    public T first() {
        return queryBuilder.o();
    }

    public n<T> createQuery() {
        return queryBuilder.a();
    }

    public g.a.a.g.f_2<T> buildQueryVariant() {
        return queryBuilder.b();
    }
}
