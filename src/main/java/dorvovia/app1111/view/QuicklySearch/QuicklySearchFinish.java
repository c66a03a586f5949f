/*
 * Runs the final step of the quick search: a ring of coloured cards spins around the screen while
 * a percentage counts from 0 to 100, and then it opens the job result list. onCreateView builds
 * the ring through setCard, which sizes each card with unDisplayViewSize and starts a 25-second
 * rotate on it. It also starts the three-second counter in setAnimtoHomePage, whose end listener
 * reads the stored quick-search criteria through getSearchData. When that JSON parses to a
 * SearchData, the criteria are put in DataManager and this page is replaced by the result
 * fragment; otherwise the screen simply stays.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobData.SearchData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.view.CustomView.CustomStepLayout;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import java.lang.reflect.Type;

public class QuicklySearchFinish extends JobBaseFragment {

    /**
     * Shows the running percentage. The update listener writes to it on every animation frame.
     */
    private TextView mStatusCount;
    /**
     * Only written by setWorkCount, which needs onCreateView to have run first or this is still
     * null.
     */
    private TextView workCount;
    /**
     * Parent that setCard fills with the 25 card views.
     */
    RelativeLayout rotationLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.quickly_search_finish, container, false);

        workCount = v.findViewById(R.id.work_count);
        mStatusCount = v.findViewById(R.id.search_status_count);
        rotationLayout = v.findViewById(R.id.rotation_layout);

        CustomStepLayout customStepLayout = v.findViewById(R.id.custom_step_layout);
        // The step bar has five steps and the fifth is selected, marking this screen as the last
        // step of the flow.
        customStepLayout.setStepCount(5);
        customStepLayout.seleteCount(5, false);

        // Only the screen width is used, as the radius of the card ring.
        DisplayMetrics dm = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        setCard(dm.widthPixels);
        setAnimtoHomePage();
        return v;
    }

    /**
     * Places 25 cards evenly on a circle of radius screenW, 14.4 degrees apart, colours cycling
     * green, yellow, blue, gray, pink. Example for i = 0: angle 90, so translationX = cos(90°)·W =
     * 0, translationY = sin(90°)·W + W = 2W, and rotation is 180. Each card is then given its own
     * rotate animation. sideLength ends up as the padded height of the card just measured.
     */
    private void setCard(int screenW) {
        int sideLength = 0;
        for (int i = 0; i < 25; i++) {
            ImageView item = new ImageView(getBaseActivity());
            switch (i % 5) {
                case 0:
                    item.setImageResource(R.drawable.animation_card_start_green);
                    break;
                case 1:
                    item.setImageResource(R.drawable.animation_card_start_yellow);
                    break;
                case 2:
                    item.setImageResource(R.drawable.animation_card_start_blue);
                    break;
                case 3:
                    item.setImageResource(R.drawable.animation_card_start_gray);
                    break;
                case 4:
                    item.setImageResource(R.drawable.animation_card_start_pink);
                default:
                    break;
            }

            // Measures the bare drawable plus fixed padding, so every card keeps its image's
            // aspect plus the same extra margin, and FIT_XY stretches the image to fill that box.
            int[] size = unDisplayViewSize(item);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size[0], size[1]);
            item.setLayoutParams(params);
            item.setScaleType(ImageView.ScaleType.FIT_XY);

            float angle = i * 360f / 25f + 90f;
            float radian = (float) ((angle * Math.PI) / 180f);

            item.setTranslationX((float) Math.cos(radian) * screenW);
            item.setTranslationY((float) Math.sin(radian) * screenW + screenW);
            item.setRotation(angle + 90);
            rotationLayout.addView(item);
            sideLength = size[1];
            // pivotY is given in card heights below the card's bottom edge. Example: screenW 1080
            // and side 300 give (2160 − 300) / 2 / 300 = 3.1, so in rotate the pivot is at 4.1
            // card heights, 1230 px from the card's top.
            rotate(item, ((screenW * 2 - sideLength) / 2f) / sideLength);
        }
    }

    /**
     * Turns the view from −90 to 180 degrees about a point on its horizontal centre, 1 + pivotY of
     * its own height down. setFillAfter keeps the card at its final angle once the 25 seconds end.
     */
    public void rotate(View v, float pivotY) {
        //旋轉耗時25秒
        long duration = 100L * 250;
        RotateAnimation rotateAnimation = new RotateAnimation(-90, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f + pivotY);
        v.setAnimation(rotateAnimation);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        //讓它保持匀速旋轉
        rotateAnimation.setInterpolator(new LinearInterpolator());
        v.startAnimation(rotateAnimation);
    }

    /**
     * Counts 0→100 over three seconds for show only; the value does not track any real work.
     */
    private void setAnimtoHomePage() {
        ValueAnimator countAnim = ValueAnimator.ofInt(0, 100);
        countAnim.setDuration(3000);
        countAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator mAnimator) {
                mStatusCount.setText(mAnimator.getAnimatedValue().toString() + "%");


            }
        });
        countAnim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator arg0) {
                super.onAnimationEnd(arg0);
                // A null result means no criteria were saved or they parsed to null, and then no
                // navigation happens.
                SearchData mSearchData = getSearchData();
                if (mSearchData != null) {
                    DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.QUICKLY_SEARCH_DATA, mSearchData);
                    replacePage(JobSearchResultFragment.newInstance(mSearchData, null, 5, null, null));
                }
            }
        });
        countAnim.start();
    }

    /**
     * Parses the saved quick-search JSON string into a SearchData with Gson, once to test for null
     * and again for the returned object. Gson yields null for null or empty input, so that case
     * returns null.
     */
    private SearchData getSearchData() {
        Gson gson = new Gson();
        String data = PreferenceHelper.INSTANCE.getQuickJobSearch();
        Type listType = new TypeToken<SearchData>() {
        }.getType();
        if (gson.fromJson(data, listType) != null) {
            SearchData searchData = gson.fromJson(data, listType);
            return searchData;
        } else {
            return null;
        }
    }

    /**
     * Measures with UNSPECIFIED specs so the view reports its natural size without a parent. It
     * then adds 101 px to the width and 120 px to the height and returns {width, height}.
     */
    public int[] unDisplayViewSize(View view) {
        int[] result = new int[2];
        int mWidth = 0;
        int mHeigh = 0;
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        mHeigh = view.getMeasuredHeight() + 120;
        mWidth = view.getMeasuredWidth() + 101;
        result[0] = mWidth;
        result[1] = mHeigh;
        return result;
    }

    public void setWorkCount(String count) {
        workCount.setText(count);
    }

    /**
     * The empty override replaces the base handling, so a back press runs no code here while the
     * animation plays.
     */
    @Override
    public void handleOnBackPressed() {

    }
}
