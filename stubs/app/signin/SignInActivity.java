// Sign-in stand-in (the sign-in service's own screen, which can't run here): answers at once as the account the run
// chooses, from the system properties signin.id, signin.name and signin.photo (or the account set in `account`), with
// the extras the settings screen reads ("googleSignInStatus", "googleSignInAccount"). With no account chosen it answers
// canceled, with no extras.
package app.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInActivity extends Activity {
    public static GoogleSignInAccount account;

    /** The answer to a sign-in request: the chosen account, or null when none is chosen. */
    public static Intent answer() {
        GoogleSignInAccount chosen = account;
        String id = System.getProperty("signin.id");
        if (chosen == null && id != null) {
            String photo = System.getProperty("signin.photo");
            chosen = new GoogleSignInAccount(id, System.getProperty("signin.name", id), photo == null ? null : Uri.parse(photo));
        }
        if (chosen == null) {
            return null;
        }
        return new Intent().putExtra("googleSignInStatus", Status.q).putExtra("googleSignInAccount", chosen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = answer();
        setResult(answer == null ? RESULT_CANCELED : RESULT_OK, answer);
        finish();
    }
}
