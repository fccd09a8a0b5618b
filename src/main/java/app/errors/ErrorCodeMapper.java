/*
 * Turns a ServiceError into an exception. It looks up the error's errorCode in exceptionTypes and
 * creates the matching exception class, carrying the error message. Codes with no entry fall back
 * to UnsupportedOperationException.
 */
package app.errors;

import app.analytics.Guards;
import app.service.ServiceError;
import app.transport.KClassType;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Map;

import jd.c_2;

import kd.s_2;

import vd.q_2;

// Maps service error codes to the exception type thrown for them
public abstract class ErrorCodeMapper {

    public static final Map exceptionTypes = s_2.W(new c_2[]{
        new c_2(1,      q_2.a(UnsupportedOperationException.class)),
        new c_2(2,      q_2.a(UnsupportedOperationException.class)),
        new c_2(3,      q_2.a(UnsupportedOperationException.class)),
        new c_2(4,      q_2.a(SecurityException.class)),
        new c_2(10000,  q_2.a(SecurityException.class)),
        new c_2(10001,  q_2.a(SecurityException.class)),
        new c_2(10002,  q_2.a(IllegalArgumentException.class)),
        new c_2(10003,  q_2.a(SecurityException.class)),
        new c_2(10004,  q_2.a(SecurityException.class)),
        new c_2(10005,  q_2.a(RemoteException.class)),
        new c_2(10006,  q_2.a(IOException.class)),
        new c_2(10007,  q_2.a(RemoteException.class)),
        new c_2(10008,  q_2.a(RemoteException.class)),
        new c_2(10010,  q_2.a(RemoteException.class))
    });

    public static final Exception createException(ServiceError serviceError) {
        // get returns null for a code absent from the map, which the check two lines down turns
        // into UnsupportedOperationException.
        KClassType type = (KClassType) exceptionTypes.get(serviceError.errorCode);
        String message = serviceError.errorMessage;
        if (type == null) return new UnsupportedOperationException(message);
        // The looked-up type is compared with q_2.a of four classes in turn, and the first match
        // decides. A type equal to none of them also yields UnsupportedOperationException. For
        // example, a type equal to q_2.a(RemoteException.class) fails the SecurityException test,
        // passes the next one, and returns a RemoteException carrying errorMessage.
        return
            Guards.areEqual(type, q_2.a(SecurityException.class)) ?
                new SecurityException(message) :
            Guards.areEqual(type, q_2.a(RemoteException.class)) ?
                new RemoteException(message) :
            Guards.areEqual(type, q_2.a(IllegalArgumentException.class)) ?
                new IllegalArgumentException(message) :
            Guards.areEqual(type, q_2.a(IOException.class)) ?
                new IOException(message) :
                new UnsupportedOperationException(message);
    }
}
