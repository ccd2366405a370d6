/*
 * Hands InsideQuesActivity to ButterKnife's binding step. bind builds an
 * InsideQuesActivity_ViewBinding, which fills the views and is returned as the Unbinder.
 */
package com.melnoro.ad_exam.app.insideQues;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsideQuesActivity_ViewBinder implements ViewBinder<InsideQuesActivity> {

    @Override
    public Unbinder bind(Finder finder, InsideQuesActivity target, Object source) {
        return new InsideQuesActivity_ViewBinding<>(target, finder, source);
    }
}
