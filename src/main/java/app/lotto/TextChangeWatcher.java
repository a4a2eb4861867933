/*
 * Marks a PayTimeFragment's settings as changed whenever the watched text changes. kind is stored,
 * but every value behaves the same, and the before and after callbacks do nothing.
 */
package app.lotto;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher
{

    public final int kind;
    /**
     * The fragment whose settingChanged flag is raised. The flag is never reset here.
     */
    public final PayTimeFragment owner;

    public TextChangeWatcher(final PayTimeFragment caller, final int kind)
    {
        super();
        this.kind = kind;
        owner = caller;
    }

    @Override
    public final void onTextChanged(final CharSequence p1, final int p2, final int p3, final int p4)
    {
        // Both branches set the same flag, so a change to any field, even a deletion, counts as a
        // change.
        switch(kind)
        {
            case 0:
                owner.settingChanged = Boolean.TRUE;
                break;
            default:
                owner.settingChanged = Boolean.TRUE;
                break;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence p1, final int p2, final int p3, final int p4)
    {
        switch (kind)
        {
            case 0:
            case 1:
            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(final Editable p1)
    {
        switch (kind)
        {
            case 0:
            case 1:
            default:
                break;
        }
    }

}
