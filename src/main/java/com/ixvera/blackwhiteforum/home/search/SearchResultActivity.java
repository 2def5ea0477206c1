/*
 * Hosts a search results screen with two tabs, posts and users, both fed by the same query string.
 * The query and the initially selected tab come from the launching intent. The query is placed in
 * the search box and passed to each fragment's factory. The keyboard search action pushes the
 * current text into both fragments through refresh, and the clear icon pushes an empty string, so
 * the two tabs always query with the same key. The clear icon is shown only while the box holds
 * text.
 */
package com.ixvera.blackwhiteforum.home.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.home.databinding.ActivitySearchResultBinding;

import java.util.ArrayList;

public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {

    private String key;

    @Override
    protected void initViewsAndEvents() {
        // Top padding equals the status bar height, which keeps the title row below the status bar
        // area.
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity), 0, 0);
        key = getIntent().getStringExtra("key");
        int index = getIntent().getIntExtra("index", 0);
        binding.editSearch.setText(key);
        // Puts the cursor after the last character of the prefilled query.
        binding.editSearch.setSelection(key.length());
        binding.rlSearchBack.setOnClickListener(v->finish());
        ArrayList<Fragment> fragments = new ArrayList<>();
        PostFragment postFragment = PostFragment.getInstance(key);
        fragments.add(postFragment);
        UserFragment userFragment = UserFragment.getInstance(key);
        fragments.add(userFragment);
        // Titles pair with the fragments list by position: index 0 is posts ("帖子") and index 1 is
        // users ("用户"). The intent's "index" extra, default 0, picks among them.
        String[] title = {"帖子", "用户"};
        binding.tab.setViewPager(binding.viewPage, title, mActivity, fragments);
        binding.tab.setCurrentTab(index);

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = binding.editSearch.getText().toString();
                    // Both fragments get the same input, and each restarts from its first page.
                    postFragment.refresh(input);
                    userFragment.refresh(input);
                }
                // Returning true consumes every editor action, not only the search action.
                return true;
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivClear.setVisibility(View.GONE);
                binding.editSearch.setText("");
                // Clearing also reruns both searches with an empty key instead of leaving the old
                // results on screen.
                postFragment.refresh("");
                userFragment.refresh("");

            }
        });
    }


    @Override
    public void onClickEvent(View v) {

    }
}
