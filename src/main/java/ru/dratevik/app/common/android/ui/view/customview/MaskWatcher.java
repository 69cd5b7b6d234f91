/*
 * Text watcher that formats digits into the 9-character mask "#### ####", putting a space after
 * the fourth digit. beforeTextChanged records whether an edit is a paste or a deletion.
 * afterTextChanged then reformats pasted text wholesale, inserts the space while typing, and
 * leaves deletions alone. The selfChange and applyingMask flags stop the watcher from reacting to
 * its own edits.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Для расставления пробелов между символами
 */

public class MaskWatcher implements TextWatcher
{
    public boolean selfChange                      = false;
    public boolean applyingMask                    = false;
    public boolean pasted                          = false;
    public boolean deleting = false;


    @Override
    public final void beforeTextChanged(final CharSequence s, int start, final int count, int after)
    {
        // Inserting more than one character counts as a paste; otherwise, removing more than is
        // inserted counts as deleting.
        if(after > 1)
        {
            pasted                = true;
            deleting = false;
        }
        else
        {
            pasted                = false;
            deleting = count > after;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(final Editable s)
    {
        if (s.toString() != null && !s.toString().isEmpty()){
            if(selfChange)
            {
                // Swallows the callback raised by the replace below, which replaceText marked in
                // advance.
                selfChange = false;
            }
            else if (!applyingMask && !deleting)
            {
                if(pasted)
                {
                    pasted = false;
                    s.replace(0, s.length(), replaceText(new String[] { s.toString(), "#### ####" }));
                }
                else
                {
                    applyingMask = true;
                    // The mask has 9 characters, so longer text is left as typed.
                    if (s.length() < 9){
                        applyMask(s);
                    }

                    applyingMask = false;
                }
            }
        }
    }

    private String replaceText(final String[] strings)
    {
        final String text                               = strings[0];

        selfChange = true;

        for (String string : strings)
        {
            if (string == null || string.trim().equalsIgnoreCase(""))
            {
                // A blank entry leaves the text unformatted
                return text;
            }
        }

        final String mask                               = "#### ####";
        // Only digits are kept; each '#' slot takes the next digit and the space is copied as a
        // literal. For example, pasting "12ab345" gives "12345" and then "1234 5", and digits past
        // the mask end are dropped.
        final String target                             = text.replaceAll("[^0-9]", "");
        int index                                       = 0;
        final StringBuilder builder                     = new StringBuilder();

        for (int i = 0; i < mask.length() && target.length() > index; i++)
        {
            if (mask.charAt(i) != target.charAt(index))
                if (mask.charAt(i) != '#')
                    builder.append(mask.charAt(i));
                else
                    builder.append(target.charAt(index++));
            else
            {
                builder.append(mask.charAt(i));
                ++index;
            }
        }

        return builder.toString();
    }

    public final void applyMask(final Editable s)
    {
        String mask = "#### ####";
        final int len = s.length();
        final char maskChar = mask.charAt(len - 1);

        if(!(maskChar == s.charAt(len - 1) || maskChar == '#'))
        {
            // For example, after typing "12345", len is 5 and the mask char is the space, so a
            // space goes in before the 5, giving "1234 5". The recursive call then meets '#' and
            // stops.
            s.insert(len - 1, mask, len - 1, len);
            applyMask(s);
        }
    }
}
