/*
 * Declares column metadata for fields and keeps it at run time, so the fields can be found by
 * reflection; only fields can carry it.
 */
package com.control.remote.utils.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a database bean as a column of the bean's table, with its SQL type and
 * constraints (InfraredDbHelper builds the tables from these).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TableColumn {

    /**
     * TEXT is the only column type a field can declare.
     */
    enum Types {
        TEXT
    }

    Types type();

    boolean isNotNull() default false;

    boolean isUnique() default false;
}
