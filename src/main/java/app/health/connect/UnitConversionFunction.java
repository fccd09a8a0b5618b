/*
 * Adapts one of several indexed single-argument functions (0 to 29) to Function1: index 0 calls
 * revokeSelfPermissionsOnKill on a Context, and the rest turn a Number into an Energy, Pressure,
 * Length, Volume or Mass value. The constructor resolves the owner class, name and JVM signature
 * for its index and passes them with obj to h_2, then invoke switches on the same index. Each unit
 * branch casts the inherited field n to that index's owner type before converting, so n must be an
 * instance of it. The conversion helpers switch on caseIndex again, but all branches within one
 * helper act alike.
 */
package app.health.connect;

import android.content.Context;

import app.analytics.Guards;

import java.util.Collection;

import jd.Unit;

import ud.Function1;

import v1.Energy;
import v1.Length;
import v1.Mass;
import v1.Pressure;
import v1.Volume;
import v1.e_2;
import v1.i0_2;
import v1.l_2;
import v1.r0_2;
import v1.t_2;
import v1.v0_2;

import vd.h_2;

/**
 * Extends h_2, from which it inherits n, and implements Function1 through invoke.
 */
public final class UnitConversionFunction
        extends h_2
        implements Function1 {

    /**
     * Set once at construction; invoke and each conversion helper switch on it, so it must match
     * the index whose metadata was given to h_2.
     */
    public final int caseIndex;

    // Name of the referenced function for each case; any other index refers to Context.
    public static String nameOf(int i) {
        // Cases group by unit: 1, 2, 23 and 24 are energy; 3 to 8 pressure; 9 to 13 length; 14
        // volume; 15 to 22 and 25 to 29 mass; 0 is the Context permission call.
        switch (i) {
            case 0:
                return "revokeSelfPermissionsOnKill";
            case 1:
            case 2:
                return "kilocalories";
            case 3:
            case 4:
                return "millimetersOfMercury";
            case 5:
                return "millimetersOfMercury";
            case 6:
                return "millimetersOfMercury";
            case 7:
                return "millimetersOfMercury";
            case 8:
                return "millimetersOfMercury";
            case 9:
            case 10:
                return "meters";
            case 11:
                return "meters";
            case 12:
                return "meters";
            case 13:
                return "meters";
            case 14:
                return "liters";
            case 15:
                return "grams";
            case 16:
                return "grams";
            case 17:
                return "grams";
            case 18:
                return "grams";
            case 19:
                return "grams";
            case 20:
                return "grams";
            case 21:
                return "grams";
            case 22:
                return "grams";
            case 23:
            case 24:
                return "kilocalories";
            case 25:
                return "grams";
            case 26:
                return "grams";
            case 27:
                return "grams";
            case 28:
            case 29:
                return "grams";
            default:
                return "revokeSelfPermissionsOnKill";
        }
    }

    /**
     * Returns a JVM method descriptor grouped the same way as nameOf: (D) means one double
     * parameter, the type after the closing parenthesis is the return type, and V means void, so
     * case 14 reads as liters taking a double and returning Volume.
     */
    public static String signatureOf(int i) {
        switch (i) {
            case 0:
                return "revokeSelfPermissionsOnKill(Ljava/util/Collection;)V";
            case 1:
            case 2:
                return "kilocalories(D)Landroidx/health/connect/client/units/Energy;";
            case 3:
            case 4:
                return "millimetersOfMercury(D)Landroidx/health/connect/client/units/Pressure;";
            case 5:
                return "millimetersOfMercury(D)Landroidx/health/connect/client/units/Pressure;";
            case 6:
                return "millimetersOfMercury(D)Landroidx/health/connect/client/units/Pressure;";
            case 7:
                return "millimetersOfMercury(D)Landroidx/health/connect/client/units/Pressure;";
            case 8:
                return "millimetersOfMercury(D)Landroidx/health/connect/client/units/Pressure;";
            case 9:
            case 10:
                return "meters(D)Landroidx/health/connect/client/units/Length;";
            case 11:
                return "meters(D)Landroidx/health/connect/client/units/Length;";
            case 12:
                return "meters(D)Landroidx/health/connect/client/units/Length;";
            case 13:
                return "meters(D)Landroidx/health/connect/client/units/Length;";
            case 14:
                return "liters(D)Landroidx/health/connect/client/units/Volume;";
            case 15:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 16:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 17:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 18:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 19:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 20:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 21:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 22:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 23:
            case 24:
                return "kilocalories(D)Landroidx/health/connect/client/units/Energy;";
            case 25:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 26:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 27:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            case 28:
            case 29:
                return "grams(D)Landroidx/health/connect/client/units/Mass;";
            default:
                return "revokeSelfPermissionsOnKill(Ljava/util/Collection;)V";
        }
    }

    /**
     * Returns the declaring class for the same groups, e.g. index 14 gives r0_2 and index 20 gives
     * t_2; invoke's branch for that index casts n to the same class, so the two switches must stay
     * aligned.
     */
    public static Class<?> ownerOf(int i) {
        switch (i) {
            case 0:
                return Context.class;
            case 1:
            case 2:
                return e_2.class;
            case 3:
            case 4:
                return i0_2.class;
            case 5:
                return i0_2.class;
            case 6:
                return i0_2.class;
            case 7:
                return i0_2.class;
            case 8:
                return i0_2.class;

            case 9:
            case 10:
                return l_2.class;
            case 11:
                return l_2.class;
            case 12:
                return l_2.class;
            case 13:
                return l_2.class;
            case 14:
                return r0_2.class;
            case 15:
                return t_2.class;
            case 16:
                return t_2.class;
            case 17:
                return t_2.class;
            case 18:
                return t_2.class;
            case 19:
                return t_2.class;
            case 20:
                return t_2.class;
            case 21:
                return t_2.class;
            case 22:
                return t_2.class;
            case 23:
            case 24:
                return e_2.class;
            case 25:
                return t_2.class;
            case 26:
                return t_2.class;
            case 27:
                return t_2.class;
            case 28:
            case 29:
                return t_2.class;
            default:
                return Context.class;
        }
    }

    /**
     * Resolves the three metadata values from i once and passes them, the constant 1 and obj to
     * h_2; caseIndex keeps i for dispatch. An index outside 0 to 29 gets the Context metadata from
     * each default branch.
     */
    public UnitConversionFunction(int i, Object obj) {
        super(1, obj, UnitConversionFunction.ownerOf(i), UnitConversionFunction.nameOf(i), UnitConversionFunction.signatureOf(i));
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {

        // For index 0 obj must be a Collection; for every other index it must be a Number, or the
        // cast throws ClassCastException, and a null Number throws NullPointerException on
        // doubleValue().
        switch (this.caseIndex) {
            case 0:
                Collection p0 = (Collection) obj;
                Guards.checkNotNull("p0", p0);
                ((Context) this.n).revokeSelfPermissionsOnKill(p0);
                // The platform method returns void, so Unit.INSTANCE is returned as this
                // function's result.
                return Unit.INSTANCE;
            case 1:
                // Any Number is widened with doubleValue(), so an Integer 2000 reaches
                // kilocalories2 as 2000.0; indices 2, 23 and 24 take the same path.
                return kilocalories2(((Number) obj).doubleValue());
            case 2:
                return kilocalories2(((Number) obj).doubleValue());
            case 3:
                // Indices 3 to 8 all end in millimetersOfMercury2, which gives the same result
                // whichever of them was chosen.
                return millimetersOfMercury2(((Number) obj).doubleValue());
            case 4:
                return millimetersOfMercury2(((Number) obj).doubleValue());
            case 5:
                return millimetersOfMercury2(((Number) obj).doubleValue());
            case 6:
                return millimetersOfMercury2(((Number) obj).doubleValue());
            case 7:
                return millimetersOfMercury2(((Number) obj).doubleValue());
            case 8:
                return millimetersOfMercury2(((Number) obj).doubleValue());
            case 9:
                // Indices 9 to 13 all go to meters2.
                return meters2(((Number) obj).doubleValue());
            case 10:
                return meters2(((Number) obj).doubleValue());
            case 11:
                return meters2(((Number) obj).doubleValue());
            case 12:
                return meters2(((Number) obj).doubleValue());
            case 13:
                return meters2(((Number) obj).doubleValue());
            case 14:
                // Volume has no helper: the r0_2 cast and getClass() only enforce that n is a
                // non-null r0_2, throwing otherwise, and the double is wrapped with unit
                // v0_2.LITERS, so 1.5 gives a Volume of 1.5 in that unit.
                double doubleValue = ((Number) obj).doubleValue();
                ((r0_2) this.n).getClass();
                return new Volume(doubleValue, v0_2.LITERS);
            case 15:
                // Indices 15 to 22 and 25 to 29 all reach grams2.
                return grams2(((Number) obj).doubleValue());
            case 16:
                return grams2(((Number) obj).doubleValue());
            case 17:
                return grams2(((Number) obj).doubleValue());
            case 18:
                return grams2(((Number) obj).doubleValue());
            case 19:
                return grams2(((Number) obj).doubleValue());
            case 20:
                return grams2(((Number) obj).doubleValue());
            case 21:
                return grams2(((Number) obj).doubleValue());
            case 22:
                return grams2(((Number) obj).doubleValue());
            case 23:
                return kilocalories2(((Number) obj).doubleValue());
            case 24:
                return kilocalories2(((Number) obj).doubleValue());
            case 25:
                return grams2(((Number) obj).doubleValue());
            case 26:
                return grams2(((Number) obj).doubleValue());
            case 27:
                return grams2(((Number) obj).doubleValue());
            case 28:
                return grams2(((Number) obj).doubleValue());
            // The default covers index 29 along with any index not listed, so an unknown index is
            // treated as a mass conversion here.
            default:
                return grams2(((Number) obj).doubleValue());
        }
    }

    /**
     * Reached from invoke for indices 1, 2, 23 and 24 (24 via default); every branch casts n to
     * e_2, throwing ClassCastException for another type or NullPointerException from getClass()
     * when n is null, then returns the static e_2.a(d), so the result depends only on d.
     */
    public final Energy kilocalories2(double d) {
        switch (this.caseIndex) {
            case 1:
                ((e_2) this.n).getClass();
                return e_2.a(d);
            case 2:
                ((e_2) this.n).getClass();
                return e_2.a(d);
            case 23:
                ((e_2) this.n).getClass();
                return e_2.a(d);
            default:
                ((e_2) this.n).getClass();
                return e_2.a(d);
        }
    }

    /**
     * Serves indices 9 to 13, with 13 in the default; each branch checks n is a non-null l_2 the
     * same way and returns l_2.a(d), so caseIndex does not change the result.
     */
    public final Length meters2(double d) {
        switch (this.caseIndex) {
            case 9:
                ((l_2) this.n).getClass();
                return l_2.a(d);
            case 10:
                ((l_2) this.n).getClass();
                return l_2.a(d);
            case 11:
                ((l_2) this.n).getClass();
                return l_2.a(d);
            case 12:
                ((l_2) this.n).getClass();
                return l_2.a(d);
            default:
                ((l_2) this.n).getClass();
                return l_2.a(d);
        }
    }

    /**
     * Serves indices 15 to 22 and 25 onward, with 29 and higher in the default; every branch
     * checks n is a non-null t_2 and returns t_2.a(d), identical across indices.
     */
    public final Mass grams2(double d) {
        switch (this.caseIndex) {
            case 15:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 16:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 17:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 18:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 19:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 20:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 21:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 22:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 25:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 26:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 27:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            case 28:
                ((t_2) this.n).getClass();
                return t_2.a(d);
            default:
                ((t_2) this.n).getClass();
                return t_2.a(d);
        }
    }

    /**
     * Serves indices 3 to 8, with 8 in the default; unlike the other helpers it constructs the
     * Pressure directly from d after the same non-null i0_2 check on n.
     */
    public final Pressure millimetersOfMercury2(double d) {
        switch (this.caseIndex) {
            case 3:
                ((i0_2) this.n).getClass();
                return new Pressure(d);
            case 4:
                ((i0_2) this.n).getClass();
                return new Pressure(d);
            case 5:
                ((i0_2) this.n).getClass();
                return new Pressure(d);
            case 6:
                ((i0_2) this.n).getClass();
                return new Pressure(d);
            case 7:
                ((i0_2) this.n).getClass();
                return new Pressure(d);
            default:
                ((i0_2) this.n).getClass();
                return new Pressure(d);
        }
    }
}
