/*
 * Reflection helpers for mapping fields to CSV columns. Each shared instance is a Resolver that
 * takes a Field and, depending on its kind, returns whether the field carries both ColumnPosition
 * and ColumnName, its position number, or its column name. resolve does the dispatch: kinds 0 and
 * 3 filter, 1 and 4 read the position, and 2, 5 and any other value read the column name. The
 * three helpers ignore the kind, since both of their branches are the same.
 */
package app.handlers;

import app.analytics.Guards;
import app.csv.ColumnName;
import app.csv.ColumnPosition;
import app.functions.Resolver;
import app.internal.LambdaBase;

import java.lang.reflect.Field;

public final class ColumnAnnotationMapper extends LambdaBase implements Resolver {
    public static final ColumnAnnotationMapper ANNOTATION_FILTER = new ColumnAnnotationMapper(0);

    public static final ColumnAnnotationMapper POSITION_READER = new ColumnAnnotationMapper(1);

    public static final ColumnAnnotationMapper COLUMN_READER = new ColumnAnnotationMapper(2);

    /**
     * Kinds 3 to 5 behave exactly like kinds 0 to 2 and only provide a second set of instances.
     */
    public static final ColumnAnnotationMapper ANNOTATION_FILTER_ALT = new ColumnAnnotationMapper(3);

    public static final ColumnAnnotationMapper POSITION_READER_ALT = new ColumnAnnotationMapper(4);

    public static final ColumnAnnotationMapper COLUMN_READER_ALT = new ColumnAnnotationMapper(5);

    public final int kind;

    public ColumnAnnotationMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    public final Boolean hasAnnotations(Field f) {
        switch (kind) {
            case 0: {
                Guards.checkParameter("f", f);
                return f.getAnnotation(ColumnPosition.class) != null && f.getAnnotation(ColumnName.class) != null;
            }

            default: {
                Guards.checkParameter("f", f);
                return f.getAnnotation(ColumnPosition.class) != null && f.getAnnotation(ColumnName.class) != null;
            }
        }
    }

    /**
     * Assumes f carries ColumnName. Field.getAnnotation returns null for an absent annotation, and
     * calling column() on that null throws NullPointerException, so fields should pass the filter
     * first; getPosition has the same rule for ColumnPosition.
     */
    public final String getColumn(Field f) {
        switch (kind) {
            case 2: {
                Guards.checkParameter("f", f);
                return f.getAnnotation(ColumnName.class).column();
            }

            default: {
                Guards.checkParameter("f", f);
                return f.getAnnotation(ColumnName.class).column();
            }
        }
    }

    public final Integer getPosition(Field f) {
        switch (kind) {
            case 1: {
                Guards.checkParameter("f", f);
                return f.getAnnotation(ColumnPosition.class).position();
            }

            default: {
                Guards.checkParameter("f", f);
                return f.getAnnotation(ColumnPosition.class).position();
            }
        }
    }

    /**
     * The argument is cast to Field, so any other type raises ClassCastException. Example: for a
     * field with position 2 and column "rate", kind 0 gives true, kind 1 gives 2 and kind 2 gives
     * "rate".
     */
    @Override
    public final Object resolve(Object value) {
        switch (kind) {
            case 0: {
                return hasAnnotations((Field) value);
            }
            case 1: {
                return getPosition((Field) value);
            }
            case 2: {
                return getColumn((Field) value);
            }
            case 3: {
                return hasAnnotations((Field) value);
            }
            case 4: {
                return getPosition((Field) value);
            }

            default: {
                return getColumn((Field) value);
            }
        }
    }
}
