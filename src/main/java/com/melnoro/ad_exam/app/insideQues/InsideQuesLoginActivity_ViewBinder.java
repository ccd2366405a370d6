/*
 * Connects ButterKnife to InsideQuesLoginActivity. bind creates the
 * InsideQuesLoginActivity_ViewBinding that sets the activity's view fields and click handlers and
 * can later undo them.
 */
package com.melnoro.ad_exam.app.insideQues;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsideQuesLoginActivity_ViewBinder implements ViewBinder<InsideQuesLoginActivity> {

    @Override
    public Unbinder bind(Finder finder, InsideQuesLoginActivity target, Object source) {
        return new InsideQuesLoginActivity_ViewBinding<>(target, finder, source);
    }
}
