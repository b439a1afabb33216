/*
 * Shows one terminology card as a flip view, with the term on the front and the term plus its
 * explanation on the back. Tapping either face flips the card, and while the back shows, the host
 * activity's pager blocks swiping. The three self-rating buttons on the back save a ranking
 * through DataProvider and, under the "unAnswered" filter, move the host's
 * know/someWhatKnow/doNotKnow counters. The card then flips back and the pager advances, or the
 * activity finishes on the last slide. The bookmark star in the options menu toggles
 * flag_bookmarked and saves it separately. Every host call casts context to SlidesActivity, so the
 * fragment only works inside that activity.
 */
package com.mivavik.questionManage.fragments.slideFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.questions.Terminology;
import com.mivavik.nursingprep.databinding.FragmentTerminologySlideBinding;
import com.mivavik.nursingprep.databinding.LayoutTerminologyBackBinding;
import com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBinding;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.customViews.SwipeControlViewPager;
import com.mivavik.questionManage.fragments.slideFragments.baseFragment.BaseSlideFragment;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.HashMap;

public class TerminologySlideFragment extends BaseSlideFragment implements View.OnClickListener {

    /**
     * Passed to the host's updateProgressBar so it can tell which slide type reported the ranking.
     */
    public static final String TAG=TerminologySlideFragment.class.getSimpleName();
    private Terminology terminology;

    private FragmentTerminologySlideBinding binding;
    private LayoutTerminologyFrontBinding frontBinding;
    private LayoutTerminologyBackBinding backBinding;

    /**
     * Set to 1 on any rating tap and sent as "answered"; nothing here resets it.
     */
    private int flag_answeredCorrect=0;
    /**
     * Holds 0 or 1 and is sent with both rating and bookmark updates.
     */
    private int flag_bookmarked=0;
    private boolean bookmarkLoaded=false;


    /**
     * Ranking codes as parsed from the stored ranking string; any other value, such as 0, falls
     * into the default "unAnswered" branch.
     */
    public static final int INT_DONT_KNOW=1;
    public static final int INT_SOME_WHAT_KNOW=2;
    public static final int INT_KNOW=3;




    /**
     * The term also goes into the arguments bundle, so a fragment that the system recreates gets it
     * back in onCreate.
     */
    public static TerminologySlideFragment newInstance(Terminology terminology){
        TerminologySlideFragment fragment=new TerminologySlideFragment();
        fragment.terminology =terminology;
        Bundle args = new Bundle();
        args.putSerializable("terminology", terminology);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Caches the two face bindings; this must run before setInfo touches frontBinding or
     * backBinding.
     */
    private void initSlide(){
        frontBinding=binding.layoutFront;
        backBinding = binding.layoutBack;
        if(BOOL_FIRST_SLIDE){
        }
        if(BOOL_LAST_SLIDE){
        }
    }

    private void setInfo() {
        initSlide();


        //flipView: no swiping between slides while the back side is showing
        binding.efvQuestions.setOnFlipListener((easyFlipView, newCurrentSide) -> {
            if (newCurrentSide.equals(EasyFlipView.FlipState.BACK_SIDE)) {
                ((SlidesActivity)context).binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.NONE);
            } else {
                ((SlidesActivity)context).binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.ALL);
            }
        });


       backBinding.tvExplanationBack.setText(terminology.getTerm());
        backBinding.tvExplanationBack.setOnClickListener(this);


        frontBinding.cvFront.setOnClickListener(this);
        frontBinding.svFront.setOnClickListener(this);
        frontBinding.tvStatementFront.setOnClickListener(this);
        frontBinding.tvStatementFront.setText(terminology.getTerm());

        backBinding.setExplanation(terminology.getExplanation());


        backBinding.cvBack.setOnClickListener(this);
        backBinding.llDontKnow.setOnClickListener(this);
        backBinding.llSomeWhatKnow.setOnClickListener(this);
        backBinding.llKnow.setOnClickListener(this);
        backBinding.svBack.setOnClickListener(this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setInfo runs here, which relies on onCreate having already restored terminology from the
        // arguments.
        binding= FragmentTerminologySlideBinding.inflate(inflater);
        setInfo();
        return binding.getRoot();
    }



    @Override
    public void onClick(View view) {
        // Front parts flip from the left and back parts flip from the right, so the animation
        // direction matches the visible face; the three rating buttons record an answer instead.
        switch (view.getId()){
            case R.id.cvFront:
            case R.id.svFront:
            case R.id.tvStatementFront:
                binding.efvQuestions.setFlipTypeFromLeft();
                binding.efvQuestions.flipTheView(true);
                break;
            case R.id.cvBack:
            case R.id.svBack:
            case R.id.tvExplanationBack:
                binding.efvQuestions.setFlipTypeFromRight();
                binding.efvQuestions.flipTheView(true);
                break;

            case R.id.llDontKnow:
            case R.id.llSomeWhatKnow:
            case R.id.llKnow:

                flag_answeredCorrect=1;
                handleBottomButtons(view);

                break;
        }
    }

    private void handleBottomButtons(View view){
        // A non-numeric stored ranking throws NumberFormatException here, since nothing catches
        // it.
        int ranking = Integer.parseInt(terminology.getProgress().getRanking());
        terminology.getProgress().setRanking(String.valueOf(ranking));
        switch (view.getId()){

            case R.id.llDontKnow:
                // Each branch moves one count from the old ranking's bucket to the new one, which
                // keeps the totals consistent. Re-rating with the same level changes nothing, and
                // an unanswered card only adds to the new bucket. For example, stored 2 plus
                // llKnow gives someWhatKnow minus 1 and know plus 1.
                if(((SlidesActivity) context).filterType.equals("unAnswered")){
                    switch (ranking) {
                        case INT_DONT_KNOW: //don't know
                            break;
                        case INT_SOME_WHAT_KNOW: //some what know
                            ((SlidesActivity) context).someWhatKnow -= 1;
                            ((SlidesActivity) context).doNotKnow += 1;
                            break;
                        case INT_KNOW: //know
                            ((SlidesActivity) context).know -= 1;
                            ((SlidesActivity) context).doNotKnow += 1;
                            break;
                        default://unAnswered
                            ((SlidesActivity) context).doNotKnow += 1;
                            break;
                    }
                }
                ranking = INT_DONT_KNOW;
                // The database is updated whatever the filter is; only the in-memory counters
                // depend on it.
                updateProgressInDatabase(ranking,flag_answeredCorrect,flag_bookmarked);
                break;

            case R.id.llSomeWhatKnow:
                if(((SlidesActivity) context).filterType.equals("unAnswered")){
                    switch (ranking) {
                        case INT_DONT_KNOW: //don't know
                            ((SlidesActivity) context).someWhatKnow += 1;
                            ((SlidesActivity) context).doNotKnow -= 1;
                            break;
                        case INT_SOME_WHAT_KNOW: //some what know
                            break;
                        case INT_KNOW: //know
                            ((SlidesActivity) context).know -= 1;
                            ((SlidesActivity) context).someWhatKnow += 1;
                            break;
                        default://unAnswered
                            ((SlidesActivity) context).someWhatKnow += 1;
                            break;
                    }
                }
                ranking = INT_SOME_WHAT_KNOW;
                updateProgressInDatabase(ranking,flag_answeredCorrect,flag_bookmarked);
                break;


            case R.id.llKnow:
                if(((SlidesActivity) context).filterType.equals("unAnswered")){
                    switch (ranking) {
                        case INT_DONT_KNOW: //don't know
                            ((SlidesActivity) context).know += 1;
                            ((SlidesActivity) context).doNotKnow -= 1;
                            break;
                        case INT_SOME_WHAT_KNOW: //some what know
                            ((SlidesActivity) context).know += 1;
                            ((SlidesActivity) context).someWhatKnow -= 1;
                            break;
                        case INT_KNOW: //know
                            break;
                        default://unAnswered
                            ((SlidesActivity) context).know += 1;
                            break;
                    }
                }
                ranking = INT_KNOW;
                updateProgressInDatabase(ranking,flag_answeredCorrect,flag_bookmarked);
                break;

        }


        // Outside the "unAnswered" filter, the model keeps its old ranking string, and the host
        // progress bar is not updated.
        if(((SlidesActivity) context).filterType.equals("unAnswered")) {
            terminology.getProgress().setRanking(String.valueOf(ranking));
            ((SlidesActivity) context).updateProgressBar(TAG, String.valueOf(ranking));//tag,ranking
        }

        // The check reads the model's ranking, which is not "0" after the update under
        // "unAnswered". With another filter and a previously unanswered card ("0"), the else
        // branch runs and bumps pbCount by one.
        if (!terminology.getProgress().getRanking().equalsIgnoreCase("0")) {
            if(BOOL_LAST_SLIDE){
                ((SlidesActivity) context).finish();
            }else {
                ((SlidesActivity) context).binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.ALL);
                // Turns the card back to its front face before leaving it, so the slide shows the
                // term again if the user returns to it.
                binding.efvQuestions.flipTheView(false);
                // Advances to the next page; setAllowedSwipeDirection(ALL) just before this
                // re-enables swiping that the flip listener had blocked.
                int pos=((SlidesActivity) context).binding.vpQuestions.getCurrentItem()+1;
                ((SlidesActivity)context).binding.vpQuestions.setCurrentItem(pos);
            }


        } else {
            if(BOOL_LAST_SLIDE){
                ((SlidesActivity) context).finish();
            }else {
                ((SlidesActivity) context).binding.vpQuestions.setAllowedSwipeDirection(SwipeControlViewPager.SwipeDirection.ALL);
                binding.efvQuestions.flipTheView(false);
                ((SlidesActivity)context).binding.pbCount.setProgress(((SlidesActivity)context).binding.pbCount.getProgress()+1);
                int pos=((SlidesActivity) context).binding.vpQuestions.getCurrentItem()+1;
                ((SlidesActivity)context).binding.vpQuestions.setCurrentItem(pos);
            }
        }



    }



    /**
     * The "order" and "categoryId" values identify the term, and all values are sent as strings,
     * for example ranking "3", answered "1", flag_bookmarked "0".
     */
    private void updateProgressInDatabase(int ranking,int answered,int bookMarked){
        HashMap<String,String> requestMap=new HashMap<>();
        requestMap.put("order",terminology.getOrder());
        requestMap.put("categoryId",terminology.getParentCategoryId());
        requestMap.put("ranking",String.valueOf(ranking));
        requestMap.put("answered",String.valueOf(answered));
        requestMap.put("flag_bookmarked",String.valueOf(bookMarked));
        DataProvider.updateTerminologyProgress(context,requestMap);
    }



    //Menu Related Code
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the term from the arguments so that a fragment recreated by the system has it
        // again.
        terminology = (Terminology) getArguments().getSerializable("terminology");
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        /** Inflating the slide menu with res/menu/menu_slides_fragment.xml */
        inflater.inflate(R.menu.menu_slides_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try{
            // The stored bookmark state is read once; later toggles keep flag_bookmarked. If parsing
            // fails, the earlier flag_bookmarked value is kept, and it starts at 0.
            if(!bookmarkLoaded){
                flag_bookmarked =Integer.valueOf(terminology.getProgress().getBookmarked());
                bookmarkLoaded=true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only the bookmarked state changes the icon; otherwise the item keeps whatever the menu
        // resource defines.
        if(flag_bookmarked==1){
            menu.findItem(R.id.action_bookmark).setIcon(R.drawable.ic_star_white);
            menu.findItem(R.id.action_bookmark).setTitle("yes");//title holds the bookmark state
        }

        // The toggle decides by the title string. For example, the title "yes" becomes "no", the
        // flag becomes 0 and "0" is sent. The ranking is not part of this request.
        menu.findItem(R.id.action_bookmark).setOnMenuItemClickListener(menuItem -> {

            if (menuItem.getTitle().equals("yes")) {
                menuItem.setTitle("no");
                flag_bookmarked = 0;
                menuItem.setIcon(R.drawable.ic_star_border_white_24dp);
            } else {
                menuItem.setTitle("yes");
                flag_bookmarked = 1;
                menuItem.setIcon(R.drawable.ic_star_white);
            }
            HashMap<String,String> requestMap=new HashMap<>();
            requestMap.put("order",terminology.getOrder());
            requestMap.put("categoryId",terminology.getParentCategoryId());
            requestMap.put("flag_bookmarked",String.valueOf(flag_bookmarked));
            DataProvider.bookmarkTerminology(context,requestMap);
            return true;
        });

        super.onPrepareOptionsMenu(menu);
    }


}
