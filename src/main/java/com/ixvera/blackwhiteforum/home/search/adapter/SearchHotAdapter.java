/*
 * Binds a hot-search row: the title, or content when the title is empty, plus a rank badge chosen
 * from the item's grade field rather than its list position.
 */
package com.ixvera.blackwhiteforum.home.search.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.search.model.HotListModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHotAdapter extends CommonQuickAdapter<HotListModel> {
    public SearchHotAdapter() {
        super(R.layout.adapter_search_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotListModel item) {

        // StringUtils.isEmpty decides the fallback, so an empty or missing title shows content
        // instead.
        helper.setText(R.id.tv_title, StringUtils.isEmpty(item.title)?item.content:item.title);


        // Grades 1 through 10 map to ic_search1 through ic_search10. Any other grade, such as 0 or
        // 11, reaches default and sets no image in this method. Unlike SearchArticleAdapter, no
        // branch hides iv_index.
        switch (item.grade) {
            case 1:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search1);
                break;
            case 2:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search2);
                break;
            case 3:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search3);
                break;
            case 4:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search4);
                break;
            case 5:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search5);
                break;
            case 6:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search6);
                break;
            case 7:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search7);
                break;
            case 8:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search8);

                break;
            case 9:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search9);
                break;
            case 10:
                helper.setImageResource(R.id.iv_index, R.mipmap.ic_search10);
                break;
            default:
                break;

        }
    }
}
