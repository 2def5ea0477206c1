// Stand-in for Tencent TUIKit (com.tencent.qcloud): a plain stand-in, not rebuilt.
// A plain fragment that lists the IM stand-in's conversations (the other user's id and the last message); none unless the run adds one.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (String userID : V2TIMManager.getMessageManager().conversations()) {
            List<String> messages = V2TIMManager.getMessageManager().history(userID);
            TextView row = new TextView(inflater.getContext());
            row.setText(messages.isEmpty() ? userID : userID + ": " + messages.get(messages.size() - 1));
            list.addView(row);
        }
        return list;
    }
}
