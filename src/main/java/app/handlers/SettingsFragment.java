/*
 * Shows the user's saved profile on a settings screen, wires its ten rows to click listeners, and
 * moves health records to and from a Firestore document keyed by the user id. K binds the layout
 * and reads display name, user id and photo URL through InsightsFactory. y handles request code
 * 134 from Google sign-in, saves those three values, refreshes the views and calls syncUserData.
 * uploadHealthData gathers blood pressure, heart rate and glucose lists into one map and queues a
 * single write for that document, while syncUserData registers a listener on the same document.
 * The binding is shared state guarded by getBinding.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.v_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.firestore.FirebaseFirestore;

import de.hdodenhof.circleimageview.CircleImageView;

import ea.d0_2;
import ea.t_2;
import ea.w_2;
import ea.x_2;

import h1.u_2;

import app.analytics.b1_2;
import app.analytics.w0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import o9.q0_2;

import app.binding.SettingFragmentBinding;
import app.callbacks.FragmentCallback;
import app.data.BloodGlucoseDao;
import app.data.BloodPressureDao;
import app.data.HeartRateRecords;
import app.database.AppDatabaseProvider;
import app.listeners.TaskFailureListener;
import app.insights.InsightsFactory;
import app.sync.UserDataCallback;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Every row listener is a SettingsClickListener built with this fragment and an index, and the
 * index is the only argument that differs between rows.
 */
public final class SettingsFragment extends h1.q_2 {
    // The companion's constant that the row listeners read.
    public static final int defaultCode = 0;

    /**
     * Assigned in K and read through getBinding; until K runs it stays null.
     */
    public SettingFragmentBinding binding;

    @Override
    public final View B(LayoutInflater l, ViewGroup container) {
        w0_2.m("inflater", l);
        com.bumptech.glide.c_2.a(P());
        // The parent is null, so the container's layout params are not applied and the view is not
        // attached here.
        return l.inflate(R.layout.setting_fragment, null);
    }

    @Override
    public final void K(View view) {
        w0_2.m("view", view);
        // Holds 1, the index later given to the reminders row listener.
        int i = 1;
        // Arguments are positional, so their order must match the SettingFragmentBinding
        // constructor; if any of the thirteen ids is missing, requireChild throws before any
        // listener is set.
        this.binding = new SettingFragmentBinding((LinearLayout) view, (TextView) requireChild(view, R.id.display_name), (RelativeLayout) requireChild(view, R.id.export_layout), (RelativeLayout) requireChild(view, R.id.general_settings), (RelativeLayout) requireChild(view, R.id.health_layout), (RelativeLayout) requireChild(view, R.id.privacy_policy), (RelativeLayout) requireChild(view, R.id.rate_us), (RelativeLayout) requireChild(view, R.id.reminders_layout), (RelativeLayout) requireChild(view, R.id.send_feedback), (RelativeLayout) requireChild(view, R.id.share_app), (RelativeLayout) requireChild(view, R.id.sync), (RelativeLayout) requireChild(view, R.id.target_layout), (TextView) requireChild(view, R.id.user_id), (CircleImageView) requireChild(view, R.id.users_image));
        // The sync row takes index 0 and the rows below take 1 through 9, each index used once.
        getBinding().sync.setOnClickListener(new SettingsClickListener(this, 0));
        String displayName = InsightsFactory.getString("display_name", "");
        // Profile views are filled only when a display name was saved earlier, as y does after
        // sign-in; otherwise they keep what the layout shows.
        if (!displayName.equals("")) {
            ((TextView) getBinding().displayName).setText(displayName);
            ((TextView) getBinding().userId).setText(InsightsFactory.prefs().getString("user_id", ""));
            u_2 requireActivity = P();
            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.b(requireActivity).c(requireActivity);
            String photoUrl = InsightsFactory.prefs().getString("photo_url", "");
            // Dereferences requestManager, so a null manager fails here before its fields m and n
            // are read.
            requestManager.getClass();
            // A request typed to Drawable is built from the manager's fields, given the saved
            // photo URL and aimed at usersImage.
            new com.bumptech.glide.l_2(requestManager.m, requestManager, Drawable.class, requestManager.n).z(photoUrl).x((CircleImageView) getBinding().usersImage);
        }
        getBinding().remindersLayout.setOnClickListener(new SettingsClickListener(this, i));
        getBinding().targetLayout.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().generalSettings.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().healthLayout.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().exportLayout.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().sendFeedback.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().rateUs.setOnClickListener(new SettingsClickListener(this, 7));
        getBinding().privacyPolicy.setOnClickListener(new SettingsClickListener(this, 8));
        getBinding().shareApp.setOnClickListener(new SettingsClickListener(this, 9));
    }

    // Looks up a required child view and fails with its resource name when it is absent.
    private static View requireChild(View root, int id) {
        View child = z6.a_2.g(root, id);
        if (child != null) {
            return child;
        }
        // getResourceName supplies the id's full name for the message, and it throws on its own if
        // the id is not a resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SettingFragmentBinding getBinding() {
        SettingFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        // Reached only before K assigns binding; the method throws instead of returning, so
        // callers never get null.
        w0_2.Q("binding");
        throw null;
    }

    @Override
    public final void y(int requestCode, int resultCode, Intent data) {
        // super handles every request code first; only 134 is handled below.
        super.y(requestCode, resultCode, data);
        // Result of the Google sign-in intent.
        if (requestCode == 134) {
            c2.c_2 signInHelper = q6.k_2.a;
            // Fallback status used when the result intent is null, or has no account and no status
            // extra.
            Status status = Status.s;
            p6.c_2 signInResult;
            if (data == null) {
                signInResult = new p6.c_2((GoogleSignInAccount) null, status);
            } else {
                Status signInStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // With no account, the intent's own status is kept when present, otherwise s is
                // used.
                if (googleSignInAccount == null) {
                    signInResult = new p6.c_2((GoogleSignInAccount) null, signInStatus != null ? signInStatus : status);
                } else {
                    // An account in the extras is paired with Status.q whatever status extra the
                    // intent holds.
                    signInResult = new p6.c_2(googleSignInAccount, Status.q);
                }
            }
            Status resultStatus = signInResult.m;
            GoogleSignInAccount signedInAccount;
            m7.o_2 signInTask;
            // Both conditions are needed: the status field m at most zero and a non-null account;
            // otherwise the status is wrapped for b1_2.n.
            if (resultStatus.m <= 0 && (signedInAccount = signInResult.n) != null) {
                signInTask = b1_2.o(signedInAccount);
            } else {
                // A status whose field o is set becomes a ResolvableApiException, any other a
                // plain ApiException.
                signInTask = b1_2.n(resultStatus.o != null ? new ResolvableApiException(resultStatus) : new ApiException(resultStatus));
            }
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // An ApiException from k skips every step below, so no profile value or view
                // changes.
                GoogleSignInAccount result = (GoogleSignInAccount) signInTask.k();

                String name = result.q;
                Uri uri = result.r;
                String id = result.n;
                // Saved under display_name, photo_url and user_id, the keys K looks up;
                // String.valueOf turns a null uri into the text "null".
                InsightsFactory.putString("display_name", name);
                InsightsFactory.putString("photo_url", String.valueOf(uri));
                InsightsFactory.putString("user_id", id);
                ((TextView) getBinding().displayName).setText(name);
                u_2 host = P();
                com.bumptech.glide.b_2.b(host).c(host).m(uri).x((CircleImageView) getBinding().usersImage);
                // The id saved as user_id also names the document that syncUserData reads and
                // uploadHealthData writes.
                syncUserData(id);

            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    // Writes the stored health records to the user's Firestore document, merging or replacing as the set options say.
    public static final void uploadHealthData(SettingsFragment fragment, String userId) {
        // fragment.m() is passed to each DAO lookup, and all three lists are read fully before any
        // write is built.
        BloodPressureDao findAll = AppDatabaseProvider.getBloodPressureDao(fragment.m());
        HeartRateRecords heartRateRecords = AppDatabaseProvider.getHeartRateRecords(fragment.m());
        BloodGlucoseDao glucoseDao = AppDatabaseProvider.getBloodGlucoseDao(fragment.m());
        ArrayList all = findAll.findAll();
        ArrayList heartRates = heartRateRecords.buildProcessInfo();
        ArrayList glucoseLevels = glucoseDao.getAllItems();
        FirebaseFirestore firestore = FirebaseFirestore.b();
        // One map with three keys, so bp_data, heart_rate_data and blood_glucose_data go into the
        // document in a single mutation.
        HashMap hashMap = new HashMap();
        hashMap.put("bp_data", all);
        hashMap.put("heart_rate_data", heartRates);
        hashMap.put("blood_glucose_data", glucoseLevels);

        ca.b_2 collection = firestore.a();
        w0_2.j(userId);
        ca.f_2 docRef = collection.a(userId);
        v_2 merge = v_2.b;

        b1_2.h(merge, "Provided options must not be null.");

        q0_2 userData;
        // Field a of the options picks the branch; in this one the mask comes from userData.n
        // after the map is parsed with userData as context.
        if (merge.a) {
            userData = new q0_2(d0_2.MergeSet);
            ha.n_2 mObject = docRef.b.g.k(hashMap, new m4.p_2(userData, ha.l_2.o));

            ia.f_2 mMask = new ia.f_2((Set) userData.n);
            List mTokens = Collections.unmodifiableList((ArrayList) userData.o);
            // userData becomes a holder with the parsed value in m, the mask in n and the token
            // list in o, which the mutation code below reads.
            q0_2 setData = new q0_2(mObject, mMask, mTokens);
            userData = setData;

        } else {
            // Here the holder gets a null mask, which later selects ia.o_2 instead of ia.l_2.
            userData = new q0_2(d0_2.Set);
            ha.n_2 mObject = docRef.b.g.k(hashMap, new m4.p_2(userData, ha.l_2.o));
            List mTokens = Collections.unmodifiableList((ArrayList) userData.o);
            q0_2 setData = new q0_2(mObject, null, mTokens);
            userData = setData;

        }

        v4.b_2 asyncQueue = docRef.b.i;
        ha.i_2 key = docRef.a;
        ia.m_2 precondition = ia.m_2.c;
        ia.f_2 mask = (ia.f_2) userData.n;
        ia.h_2 mutation;
        // A non-null mask yields ia.l_2 carrying that mask, a null one yields ia.o_2; both use key
        // docRef.a, precondition ia.m_2.c and the same list.
        if (mask != null) {
            ha.n_2 value = (ha.n_2) userData.m;
            List list = (List) userData.o;
            mutation = new ia.l_2(key, value, mask, precondition, list);
        } else {
            ha.n_2 value = (ha.n_2) userData.m;
            List list = (List) userData.o;
            mutation = new ia.o_2(key, value, precondition, list);
        }
        List<ia.h_2> singletonList = Collections.singletonList(mutation);
        synchronized (((la.f_2) asyncQueue.a).a) {
        }
        m7.h_2 taskCompletionSource = new m7.h_2();
        ((la.f_2) asyncQueue.a).b(new c1.n_2(asyncQueue, singletonList, taskCompletionSource, 4));
        m7.o_2 task = taskCompletionSource.a;
        m7.o_2 continuation = task.d(la.l_2.a, la.q_2.a);

        // On success TaskSuccessListener type 1 runs FragmentCallback 5 with the fragment; on
        // failure TaskFailureListener type 4 runs, both on m7.i_2.a.
        TaskSuccessListener successListener = new TaskSuccessListener(1,
                new FragmentCallback(5, fragment));
        continuation.c(m7.i_2.a, successListener);
        continuation.b(m7.i_2.a, new TaskFailureListener(4));
    }

    // Reads the user's Firestore document once through a snapshot listener and hands it to the callback.
    public final void syncUserData(final String userId) {
        ca.b_2 collection = FirebaseFirestore.b().a();
        w0_2.j(userId);
        ca.f_2 docRef = collection.a(userId);
        // The first source's task is observed at the end; the second receives the t_2 built from
        // the queue, query listener and event manager.
        m7.h_2 taskCompletionSource1 = new m7.h_2();
        m7.h_2 taskCompletionSource2 = new m7.h_2();
        d8.l_2 options = new d8.l_2(1);
        // All three option flags are set before the query listener is built with them.
        options.m = true;
        options.n = true;
        options.o = true;

        ca.d_2 documentListener = new ca.d_2(taskCompletionSource1, taskCompletionSource2);
        ea.d_2 eventManager = new ea.d_2(la.l_2.a,
                new ca.e_2(docRef, documentListener));
        // The query targets the single document path taken from docRef.
        w_2 query = w_2.a(docRef.a.m);

        v4.b_2 asyncQueue = docRef.b.i;
        synchronized (((la.f_2) asyncQueue.a).a) {
        }
        x_2 queryListener = new x_2(query, options, eventManager);
        ((la.f_2) asyncQueue.a).b(new ea.o_2(asyncQueue, queryListener, 0));
        taskCompletionSource2.b(new t_2(docRef.b.i, queryListener, eventManager));
        m7.o_2 task = taskCompletionSource1.a;

        // Success hands the result to UserDataCallback with this fragment, 2 and userId; failure
        // goes to TaskFailureListener type 3.
        TaskSuccessListener successListener = new TaskSuccessListener(0, new UserDataCallback(this, 2, userId));
        task.getClass();
        d6.p_2 executor = m7.i_2.a;
        task.c(executor, successListener);
        task.b(executor, new TaskFailureListener(3));
    }

}
