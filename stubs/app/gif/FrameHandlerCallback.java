// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Handler.Callback of a frame loader; handles no message.
package app.gif;
public class FrameHandlerCallback implements android.os.Handler.Callback {
    public FrameHandlerCallback(int kind, Object owner) {}
    @Override public boolean handleMessage(android.os.Message message) { return false; }
}
