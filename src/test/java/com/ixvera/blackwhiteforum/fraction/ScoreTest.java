/*
 * Checks the score tab, the smart score details and the court tab's score record after a decided
 * case in which the reader lost 5 points. afterTheVerdict waits for that verdict in the reader's
 * review records and then returns to the main screen, so each of those tests starts from a score
 * of 25. Two tests go offline before a load to check how the error is handled.
 */
package com.ixvera.blackwhiteforum.fraction;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.court.CourtCases;
import com.ixvera.blackwhiteforum.court.SmartSubDetailsActivity;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The score tab after a verdict, and the smart score details by kind and by date. */
public class ScoreTest extends CourtCases {

    /** The loser (reader) of a decided case sees the verdict in the review records, then comes back to the main screen. */
    private MainActivity afterTheVerdict() throws Exception {
        decided();
        // Waiting for the verdict row makes sure the score has moved before the tabs load it.
        row(records(READER), R.id.recycler, "原告胜利 -5智慧分");
        // Finishing the records screen uncovers the main screen.
        host.top().finish();
        return host.top(MainActivity.class);
    }

    @Test
    public void theScoreTabShowsTheLevelProgressLocksAndRulesAfterAVerdictMovedTheScore() throws Exception {
        MainActivity main = afterTheVerdict();
        tap(main, R.id.ll_aid_tab);
        // 25 is 30 less the 5 lost.
        waitFor(() -> host.screen().contains("智慧分 : 25"));
        loaded(MainActivity.class);
        assertEquals("LV2", text(main, R.id.tv_current_level));
        assertEquals("LV3", text(main, R.id.tv_end));
        assertEquals("已解锁", text(main, R.id.tv_lv2));
        assertEquals("达到50智慧分解锁", text(main, R.id.tv_lv3));
        ProgressBar level = main.findViewById(R.id.pb_index);
        // Level bar: max 50, the LV3 threshold shown above; progress 25, the current score.
        assertEquals(50, level.getMax());
        assertEquals(25, level.getProgress());
        tap(main, R.id.tv_lv);
        waitFor(() -> host.screen().contains("智慧分来自等级测试"));
    }

    @Test
    public void aFailedLoadShowsTheScoreTabAndTheError() throws Exception {
        member(READER);
        signIn(READER);
        MainActivity main = (MainActivity) host.launch(MainActivity.class);
        // Offline before the tab opens, so its load fails; the content view must still show,
        // together with an error toast.
        offline();
        tap(main, R.id.ll_aid_tab);
        // The fragment is read from MainActivity's fractionFragment field by reflection.
        View content = ((Fragment) ReflectionHelpers.getField(main, "fractionFragment")).getView().findViewById(R.id.view_content);
        waitFor(() -> content.getVisibility() == View.VISIBLE && toast() != null);
    }

    @Test
    public void scoreDetailsListByKindAndTheCalendarNarrowsThemToTheDaysPicked() throws Exception {
        MainActivity main = afterTheVerdict();
        tap(main, R.id.ll_aid_tab);
        tap(main, R.id.tv_smarts);
        SmartDetailsActivity details = host.top(SmartDetailsActivity.class);
        waitFor(() -> host.screen().contains("审判失败 | ") && host.screen().contains("等级测试"));
        tapText(details, "奖励记录");
        // Rewards show only +30, and deductions only -5.
        waitFor(() -> host.screen().contains("+30") && !host.screen().contains("-5"));
        tapText(details, "扣除记录");
        waitFor(() -> host.screen().contains("-5") && !host.screen().contains("+30"));

        // other + 1 and other are two days of this month that leave out today: on the 15th they
        // are 2 and 1, on the 1st or 2nd they are 4 and 3, so that range is empty. today and then
        // 1 covers the month up to today, picked end first.
        int today = LocalDate.now().getDayOfMonth(), other = today > 2 ? 1 : 3;
        pickDays(details, other + 1, other);
        waitFor(() -> host.screen().contains("暂无数据"));
        pickDays(details, today, 1);
        waitFor(() -> host.screen().contains("-5"));
        tapText(details, "全部");
        waitFor(() -> host.screen().contains("+30"));
    }

    @Test
    public void theCourtTabsScoreRecordListsEveryChange() throws Exception {
        MainActivity main = afterTheVerdict();
        tap(main, R.id.ll_discover_tab);
        offline();
        tap(main, R.id.tv_Smart_Score_Record);
        SmartSubDetailsActivity details = host.top(SmartSubDetailsActivity.class);
        // The first load fails offline, and retryAfterTheError recovers from it before the values
        // are read.
        retryAfterTheError(details);
        waitFor(() -> "25".equals(text(details, R.id.tv_num)));
        View lost = row(details, R.id.recycler, "审判失败");
        assertEquals("-5", text(lost, R.id.tv_change));
        assertEquals("+30", text(row(details, R.id.recycler, "等级测试"), R.id.tv_change));
    }

    /** Opens the calendar from the title bar, taps the two days of this month in that order and waits for every tab's list. */
    private void pickDays(SmartDetailsActivity details, int first, int second) {
        tap(details, R.id.iv_right);
        // Settling lets the calendar dialog appear before it is looked up.
        host.settle(0);
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        for (int day : new int[]{first, second}) tapText(calendar, String.valueOf(day));
        loaded(SmartDetailsActivity.class);
    }
}
