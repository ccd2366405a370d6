/*
 * Looks up every view field of InsideQuesLoginActivity from the layout. Clicks on the login and
 * cont3 views are routed to onLoginClick and cont3. Both clickable views are also kept in this
 * object, so unbind can remove their listeners as well as null the fields.
 */
package com.melnoro.ad_exam.app.insideQues;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity_ViewBinding;

public class InsideQuesLoginActivity_ViewBinding<T extends InsideQuesLoginActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Holds the login view so that unbind can drop its click listener.
     */
    private View view2131493016;
    /**
     * Holds the cont3 view for the same purpose.
     */
    private View view2131493017;

    public InsideQuesLoginActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.backBtn = finder.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        View view;
        // The login view needs both a typed field and a listener, so it is found as a plain View
        // first and then cast. The message names the field and the method in case the lookup
        // fails.
        view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClick'");
        target.login = finder.castView(view, R.id.login, "field 'login'", ImageView.class);
        view2131493016 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the next main-thread turn, so a quick double tap triggers one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClick();
            }
        });
        target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.cont3, "field 'cont3' and method 'cont3'");
        target.cont3 = finder.castView(view, R.id.cont3, "field 'cont3'", TextView.class);
        view2131493017 = view;
        // On its first click, cont3 replaces this listener with its own, so later clicks on that
        // view no longer pass through the debouncer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cont3();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.backBtn = null;
        target.title = null;
        target.username = null;
        target.password = null;
        target.login = null;
        target.description = null;
        target.layout = null;
        target.cont3 = null;

        // setOnClickListener replaces whatever listener is set, so clearing the stored cont3 view
        // also removes the listener that cont3 installs itself.
        view2131493016.setOnClickListener(null);
        view2131493016 = null;
        view2131493017.setOnClickListener(null);
        view2131493017 = null;
    }
}
