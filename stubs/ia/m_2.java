// Cloud Firestore stand-in: a mutation's Precondition; c is none.
package ia;

public final class m_2 {
    public static final m_2 c = new m_2();
}
