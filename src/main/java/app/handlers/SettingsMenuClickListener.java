/*
 * Handles every row of the settings menu, with the kind given at construction deciding what a
 * click does. Kind 0 builds a Google sign-in client on the host activity's main looper and starts
 * its sign-in screen for a result. Kinds 1 to 4 open the reminders, target ranges, general
 * settings and Health Connect screens, and kind 5 shows the export dialog. Kinds 6 to 8 send a
 * support email, open the store page or open the privacy policy, and any higher kind shares a
 * store link. Each branch first passes the host fragment to Guards.checkParameter.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.example.myhealthhub.ui.blood_glucose.TargetRangesActivity;
import com.example.myhealthhub.ui.reminders.RemindersActivity;
import com.example.myhealthhub.ui.settings.GeneralSettingActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jalrorex.healthydiet.activities.HealthConnectActivity;

import app.api.ApiDescriptor;
import app.auth.AuthApis;
import app.client.ApiOptions;
import app.client.ClientSettings;
import app.clientconfig.SettingsBuilder;
import app.intents.SignInIntents;
import app.runtime.ReminderStore;

import app.screens.HomeFragmentHost;

import app.analytics.Guards;
import app.signin.SignInClient;
import app.signin.SignInOptionsBuilder;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingsFragment host;

    public SettingsMenuClickListener(SettingsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                // Starts from the options held in GoogleSignInOptions.w and adds
                // GoogleSignInOptions.x to the builder's scopes before build, so the built options
                // include that scope.
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.w;
                SignInOptionsBuilder optionsBuilder = new SignInOptionsBuilder(defaultOptions);
                optionsBuilder.scopes.add(GoogleSignInOptions.x);
                GoogleSignInOptions googleSignInOptions = optionsBuilder.build();
                HomeFragmentHost hostActivity = this$0.requireActivityHost();

                ApiDescriptor signInApi = AuthApis.SIGN_IN_API;
                androidx.health.platform.client.proto.i_2 exceptionMapper = new androidx.health.platform.client.proto.i_2(25);

                // The builder is given the exception mapper and the host's main looper before
                // build is called, and the looper is passed to requireNonNull before it is stored.
                SettingsBuilder builder = new SettingsBuilder(22, null);
                builder.exceptionMapper = exceptionMapper;
                Looper mainLooper = hostActivity.getMainLooper();
                ReminderStore.requireNonNull(mainLooper, "Looper must not be null.");
                builder.looper = mainLooper;
                ClientSettings client = builder.build();

                SignInClient signInClient = new SignInClient(hostActivity, hostActivity, signInApi, googleSignInOptions, client);

                // The implementation mode decides which sign-in intent is used
                int implementation = signInClient.getImplementation();
                // mode is implementation minus one. Implementation 3 gives mode 2 and the fallback
                // action, 4 gives mode 3 and the intent as created, and 1, 2 or any value above 4
                // give the no-implementation action.
                int mode = implementation - 1;
                if (implementation != 0) {
                    ApiOptions apiOptions = signInClient.apiOptions;
                    Context context = signInClient.context;
                    String str;
                    Intent intent;
                    if (mode == 2) {
                        Object[] args = new Object[0];
                        // Only the fallback and no-implementation paths log a debug line before
                        // building the intent.
                        SignInIntents.LOG.debug("getFallbackSignInIntent()", args);
                        intent = SignInIntents.createIntent(context, (GoogleSignInOptions) apiOptions);
                        str = "com.google.android.gms.auth.APPAUTH_SIGN_IN";
                        intent.setAction(str);
                    } else if (mode != 3) {
                        Object[] args = new Object[0];
                        SignInIntents.LOG.debug("getNoImplementationSignInIntent()", args);
                        intent = SignInIntents.createIntent(context, (GoogleSignInOptions) apiOptions);
                        str = "com.google.android.gms.auth.NO_IMPL";
                        intent.setAction(str);
                    } else {
                        intent = SignInIntents.createIntent(context, (GoogleSignInOptions) apiOptions);
                    }
                    // The sign-in result comes back to the fragment tagged with request code 134.
                    this$0.startActivityForResult(intent, 134);
                    break;
                } else {
                    // An implementation value of 0 ends here with a NullPointerException, so no
                    // sign-in screen is started.
                    throw null;
                }
            }
            case 1: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                HomeFragmentHost ctx = this$0.getActivityHost();
                // Each screen launch uses an explicit Intent with the host activity as context and
                // goes through launchIntent.
                Intent intent = new Intent(ctx, RemindersActivity.class);
                this$0.launchIntent(intent);
                break;
            }
            case 2: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                HomeFragmentHost ctx = this$0.getActivityHost();
                Intent intent = new Intent(ctx, TargetRangesActivity.class);
                this$0.launchIntent(intent);
                break;
            }
            case 3: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                HomeFragmentHost ctx = this$0.getActivityHost();
                Intent intent = new Intent(ctx, GeneralSettingActivity.class);
                this$0.launchIntent(intent);
                break;
            }
            case 4: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                HomeFragmentHost ctx = this$0.getActivityHost();
                this$0.launchIntent(new Intent(ctx, HealthConnectActivity.class));
                break;
            }
            case 5: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                // Every click creates and shows a new export dialog on the parent fragment
                // manager.
                new HealthDataExportFragment().showDialog(this$0.getParentManager(), "");
                break;
            }
            case 6: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/html");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mailbox.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Help & Support");
                intent.putExtra("android.intent.extra.TEXT", "");
                // The chooser lists the apps that handle SEND for this type. If none is available,
                // the ActivityNotFoundException is caught and a short toast is shown (duration 0
                // is Toast.LENGTH_SHORT).
                try {
                    this$0.launchIntent(Intent.createChooser(intent, "Send feedback..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this$0.getActivityHost(), "There are no email clients installed.", 0).show();

                }
                break;
            }
            case 7: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                Intent intent = new Intent("android.intent.action.VIEW");
                // The store listing address ends with this app's own package name, so it points at
                // the installed app.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this$0.requireActivityHost().getPackageName()));
                this$0.launchIntent(intent);
                break;
            }
            case 8: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                // The policy page opens in whichever app handles VIEW for that address.
                Uri parse = Uri.parse("http://policy-site.example/privacy-policy/");
                this$0.launchIntent(new Intent("android.intent.action.VIEW", parse));
                break;
            }

            default: {
                SettingsFragment this$0 = host;
                int i = SettingsFragment.defaultCode;

                Guards.checkParameter("this$0", this$0);
                // Builds a plain-text share message holding the same store link as kind 7 and
                // offers it to the system share targets.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                String packageName = this$0.requireActivityHost().getPackageName();
                String urlMy = "https://play.google.com/store/apps/details?id="
                        + packageName;

                intent.putExtra("android.intent.extra.TEXT", "Hey check out this app at: " + urlMy);
                intent.setType("text/plain");
                this$0.launchIntent(intent);
                break;
            }
        }
    }
}
