/*
 * Turns Android layout resource ids and root-view tags into concrete binding objects for the app's
 * 32 data-bound layouts, and maps binding-variable ids to their names. A binding request passes a
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense local index. It then switches on that
 * index, checks the root view's tag against the expected "layout/<name>_0" string and constructs
 * the matching binding class. getLayoutId runs the reverse direction, from tag string to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Each table is
 * filled once in a static initializer and only read afterwards, so the tables and the switch must
 * be changed together when a layout is added or removed.
 */
package com.mivavik.nursingprep;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.mivavik.nursingprep.databinding.ActivityChooserBindingImpl;
import com.mivavik.nursingprep.databinding.ActivityDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.ActivityLoginDashboardBindingImpl;
import com.mivavik.nursingprep.databinding.ActivitySlidesBindingImpl;
import com.mivavik.nursingprep.databinding.ActivityViewImageBindingImpl;
import com.mivavik.nursingprep.databinding.CategoryTagsBarBindingImpl;
import com.mivavik.nursingprep.databinding.DialogFragmentReportMistakeBindingImpl;
import com.mivavik.nursingprep.databinding.DialogFragmentShouldReviewQuizBindingImpl;
import com.mivavik.nursingprep.databinding.DialogFragmentShouldStartOverQuizBindingImpl;
import com.mivavik.nursingprep.databinding.DialogFragmentSwipeHandTipBindingImpl;
import com.mivavik.nursingprep.databinding.DialogFragmentTipBottomBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentHelpDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentHelpSlideBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentMnemonicsDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentMnemonicsSlideBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentMoreDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentMoreSlideBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentMultimediaDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentNursingBulletsDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentProgressTabBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentQuestionDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentQuizDetailsBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentQuizReviewBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentQuizSlideBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentSkillSlideBindingImpl;
import com.mivavik.nursingprep.databinding.FragmentTerminologySlideBindingImpl;
import com.mivavik.nursingprep.databinding.LayoutQuizBackViewBindingImpl;
import com.mivavik.nursingprep.databinding.LayoutQuizFrontViewBindingImpl;
import com.mivavik.nursingprep.databinding.LayoutTerminologyBackBindingImpl;
import com.mivavik.nursingprep.databinding.LayoutTerminologyFrontBindingImpl;
import com.mivavik.nursingprep.databinding.ProgressCategoryBindingImpl;
import com.mivavik.nursingprep.databinding.QuestionTipsPopupWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through static tables, so any instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices 1 through 32, one per data-bound layout, serve as the switch labels in
   * getDataBinder. They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must stay free to mean "not one of these layouts"; a new layout takes the next unused number.
   */
  private static final int LAYOUT_ACTIVITYCHOOSER = 1;

  private static final int LAYOUT_ACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYLOGINDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYSLIDES = 4;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 5;

  private static final int LAYOUT_CATEGORYTAGSBAR = 6;

  private static final int LAYOUT_DIALOGFRAGMENTREPORTMISTAKE = 7;

  private static final int LAYOUT_DIALOGFRAGMENTSHOULDREVIEWQUIZ = 8;

  private static final int LAYOUT_DIALOGFRAGMENTSHOULDSTARTOVERQUIZ = 9;

  private static final int LAYOUT_DIALOGFRAGMENTSWIPEHANDTIP = 10;

  private static final int LAYOUT_DIALOGFRAGMENTTIPBOTTOM = 11;

  private static final int LAYOUT_FRAGMENTHELPDETAILS = 12;

  private static final int LAYOUT_FRAGMENTHELPSLIDE = 13;

  private static final int LAYOUT_FRAGMENTMNEMONICSDETAILS = 14;

  private static final int LAYOUT_FRAGMENTMNEMONICSSLIDE = 15;

  private static final int LAYOUT_FRAGMENTMOREDETAILS = 16;

  private static final int LAYOUT_FRAGMENTMORESLIDE = 17;

  private static final int LAYOUT_FRAGMENTMULTIMEDIADETAILS = 18;

  private static final int LAYOUT_FRAGMENTNURSINGBULLETSDETAILS = 19;

  private static final int LAYOUT_FRAGMENTPROGRESSTAB = 20;

  private static final int LAYOUT_FRAGMENTQUESTIONDETAILS = 21;

  private static final int LAYOUT_FRAGMENTQUIZDETAILS = 22;

  private static final int LAYOUT_FRAGMENTQUIZREVIEW = 23;

  private static final int LAYOUT_FRAGMENTQUIZSLIDE = 24;

  private static final int LAYOUT_FRAGMENTSKILLSLIDE = 25;

  private static final int LAYOUT_FRAGMENTTERMINOLOGYSLIDE = 26;

  private static final int LAYOUT_LAYOUTQUIZBACKVIEW = 27;

  private static final int LAYOUT_LAYOUTQUIZFRONTVIEW = 28;

  private static final int LAYOUT_LAYOUTTERMINOLOGYBACK = 29;

  private static final int LAYOUT_LAYOUTTERMINOLOGYFRONT = 30;

  private static final int LAYOUT_PROGRESSCATEGORY = 31;

  /**
   * The highest index equals the layout count, 32, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; capacity is only a sizing hint, so
   * going past it does not fail.
   */
  private static final int LAYOUT_QUESTIONTIPSPOPUPWINDOW = 32;

  /**
   * Maps each R.layout resource id to its local index, and is populated by the static block below
   * during class initialization, before any method of this class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each entry pairs a resource id with the constant of the same layout name. Giving two layouts
    // one index would make the switch build the wrong binding class for one of them, and a missing
    // entry makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooser, LAYOUT_ACTIVITYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_dashboard, LAYOUT_ACTIVITYLOGINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slides, LAYOUT_ACTIVITYSLIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_tags_bar, LAYOUT_CATEGORYTAGSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_report_mistake, LAYOUT_DIALOGFRAGMENTREPORTMISTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_should_review_quiz, LAYOUT_DIALOGFRAGMENTSHOULDREVIEWQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_should_start_over_quiz, LAYOUT_DIALOGFRAGMENTSHOULDSTARTOVERQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_swipe_hand_tip, LAYOUT_DIALOGFRAGMENTSWIPEHANDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tip_bottom, LAYOUT_DIALOGFRAGMENTTIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_details, LAYOUT_FRAGMENTHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_slide, LAYOUT_FRAGMENTHELPSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mnemonics_details, LAYOUT_FRAGMENTMNEMONICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mnemonics_slide, LAYOUT_FRAGMENTMNEMONICSSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_details, LAYOUT_FRAGMENTMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_slide, LAYOUT_FRAGMENTMORESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multimedia_details, LAYOUT_FRAGMENTMULTIMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nursing_bullets_details, LAYOUT_FRAGMENTNURSINGBULLETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_tab, LAYOUT_FRAGMENTPROGRESSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_details, LAYOUT_FRAGMENTQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_details, LAYOUT_FRAGMENTQUIZDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_review, LAYOUT_FRAGMENTQUIZREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_slide, LAYOUT_FRAGMENTQUIZSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_slide, LAYOUT_FRAGMENTSKILLSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminology_slide, LAYOUT_FRAGMENTTERMINOLOGYSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_back_view, LAYOUT_LAYOUTQUIZBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_front_view, LAYOUT_LAYOUTQUIZFRONTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminology_back, LAYOUT_LAYOUTTERMINOLOGYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terminology_front, LAYOUT_LAYOUTTERMINOLOGYFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_category, LAYOUT_PROGRESSCATEGORY);
    // The last of the 32 entries; the same 32 layouts must appear in InnerLayoutIdLookup and as
    // cases in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_tips_popup_window, LAYOUT_QUESTIONTIPSPOPUPWINDOW);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_quiz_slide looks up
   * to index 24, which selects the LAYOUT_FRAGMENTQUIZSLIDE case. If the view's tag equals
   * "layout/fragment_quiz_slide_0", a new FragmentQuizSlideBindingImpl wrapping that component and
   * view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, the SparseIntArray default, which skips every
    // check and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts
      // never reach the null-tag exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails at once with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 32 has a case, and every case either returns or throws, so no value
      // produced by the lookup falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSER: {
          // The match must be exact, including the "_0" suffix, and a tag that is not a String
          // never matches because String.equals returns false for other types.
          if ("layout/activity_chooser_0".equals(tag)) {
            return new ActivityChooserBindingImpl(component, view);
          }
          // A tag that is present but differs from the expected string throws
          // IllegalArgumentException naming the layout and echoing the received tag, which tells a
          // mismatched view apart from an untagged one.
          throw new IllegalArgumentException("The tag for activity_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDASHBOARD: {
          if ("layout/activity_login_dashboard_0".equals(tag)) {
            return new ActivityLoginDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDES: {
          if ("layout/activity_slides_0".equals(tag)) {
            return new ActivitySlidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slides is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTAGSBAR: {
          if ("layout/category_tags_bar_0".equals(tag)) {
            return new CategoryTagsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_tags_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREPORTMISTAKE: {
          if ("layout/dialog_fragment_report_mistake_0".equals(tag)) {
            return new DialogFragmentReportMistakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_report_mistake is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHOULDREVIEWQUIZ: {
          if ("layout/dialog_fragment_should_review_quiz_0".equals(tag)) {
            return new DialogFragmentShouldReviewQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_should_review_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHOULDSTARTOVERQUIZ: {
          if ("layout/dialog_fragment_should_start_over_quiz_0".equals(tag)) {
            return new DialogFragmentShouldStartOverQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_should_start_over_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSWIPEHANDTIP: {
          if ("layout/dialog_fragment_swipe_hand_tip_0".equals(tag)) {
            return new DialogFragmentSwipeHandTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_swipe_hand_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTIPBOTTOM: {
          if ("layout/dialog_fragment_tip_bottom_0".equals(tag)) {
            return new DialogFragmentTipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tip_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPDETAILS: {
          if ("layout/fragment_help_details_0".equals(tag)) {
            return new FragmentHelpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSLIDE: {
          if ("layout/fragment_help_slide_0".equals(tag)) {
            return new FragmentHelpSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMNEMONICSDETAILS: {
          if ("layout/fragment_mnemonics_details_0".equals(tag)) {
            return new FragmentMnemonicsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mnemonics_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMNEMONICSSLIDE: {
          if ("layout/fragment_mnemonics_slide_0".equals(tag)) {
            return new FragmentMnemonicsSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mnemonics_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREDETAILS: {
          if ("layout/fragment_more_details_0".equals(tag)) {
            return new FragmentMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORESLIDE: {
          if ("layout/fragment_more_slide_0".equals(tag)) {
            return new FragmentMoreSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIMEDIADETAILS: {
          if ("layout/fragment_multimedia_details_0".equals(tag)) {
            return new FragmentMultimediaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multimedia_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNURSINGBULLETSDETAILS: {
          if ("layout/fragment_nursing_bullets_details_0".equals(tag)) {
            return new FragmentNursingBulletsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nursing_bullets_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSTAB: {
          if ("layout/fragment_progress_tab_0".equals(tag)) {
            return new FragmentProgressTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONDETAILS: {
          if ("layout/fragment_question_details_0".equals(tag)) {
            return new FragmentQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZDETAILS: {
          if ("layout/fragment_quiz_details_0".equals(tag)) {
            return new FragmentQuizDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZREVIEW: {
          if ("layout/fragment_quiz_review_0".equals(tag)) {
            return new FragmentQuizReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZSLIDE: {
          if ("layout/fragment_quiz_slide_0".equals(tag)) {
            return new FragmentQuizSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILLSLIDE: {
          if ("layout/fragment_skill_slide_0".equals(tag)) {
            return new FragmentSkillSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMINOLOGYSLIDE: {
          if ("layout/fragment_terminology_slide_0".equals(tag)) {
            return new FragmentTerminologySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminology_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZBACKVIEW: {
          if ("layout/layout_quiz_back_view_0".equals(tag)) {
            return new LayoutQuizBackViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_back_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZFRONTVIEW: {
          if ("layout/layout_quiz_front_view_0".equals(tag)) {
            return new LayoutQuizFrontViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_front_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTERMINOLOGYBACK: {
          if ("layout/layout_terminology_back_0".equals(tag)) {
            return new LayoutTerminologyBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terminology_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTERMINOLOGYFRONT: {
          if ("layout/layout_terminology_front_0".equals(tag)) {
            return new LayoutTerminologyFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_terminology_front is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSCATEGORY: {
          if ("layout/progress_category_0".equals(tag)) {
            return new ProgressCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_category is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONTIPSPOPUPWINDOW: {
          if ("layout/question_tips_popup_window_0".equals(tag)) {
            return new QuestionTipsPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_tips_popup_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id absent from INTERNAL_LAYOUT_ID_LOOKUP; null here means this
    // mapper has no binding for the id, not an error.
    return null;
  }

  /**
   * Variant for a layout handed over as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local index as the single-view method, with 0 for
    // layouts outside this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from a view array, so every path ends in null: a known layout whose
    // first view has a tag, and every unknown layout id.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a root tag such as
   * "layout/progress_category_0" into R.layout.progress_category.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value used for an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id. A tag absent from the map, including one without the "_0" suffix,
    // yields 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name, for example 5 to "isVideo" and 0 to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key outside 0 to 8, so an unknown id gives the caller
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers to consult alongside this one. Each call returns a new list holding
   * exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is initialized only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 is only a sizing hint; nine names are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids run densely from 0 to 8 and each name appears once; a new variable takes the next id.
      sKeys.put(0, "_all");
      sKeys.put(1, "quiz");
      sKeys.put(2, "help");
      sKeys.put(3, "more");
      sKeys.put(4, "link");
      sKeys.put(5, "isVideo");
      sKeys.put(6, "explanation");
      sKeys.put(7, "bullet");
      sKeys.put(8, "quizBack");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId and, like InnerBrLookup, is initialized on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so a lookup needs the exact text, case included.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must equal the literal compared in the matching getDataBinder case, and each
      // value must be the resource id registered in INTERNAL_LAYOUT_ID_LOOKUP. If they drift
      // apart, getLayoutId and getDataBinder disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_chooser_0", com.mivavik.nursingprep.R.layout.activity_chooser);
      sKeys.put("layout/activity_details_0", com.mivavik.nursingprep.R.layout.activity_details);
      sKeys.put("layout/activity_login_dashboard_0", com.mivavik.nursingprep.R.layout.activity_login_dashboard);
      sKeys.put("layout/activity_slides_0", com.mivavik.nursingprep.R.layout.activity_slides);
      sKeys.put("layout/activity_view_image_0", com.mivavik.nursingprep.R.layout.activity_view_image);
      sKeys.put("layout/category_tags_bar_0", com.mivavik.nursingprep.R.layout.category_tags_bar);
      sKeys.put("layout/dialog_fragment_report_mistake_0", com.mivavik.nursingprep.R.layout.dialog_fragment_report_mistake);
      sKeys.put("layout/dialog_fragment_should_review_quiz_0", com.mivavik.nursingprep.R.layout.dialog_fragment_should_review_quiz);
      sKeys.put("layout/dialog_fragment_should_start_over_quiz_0", com.mivavik.nursingprep.R.layout.dialog_fragment_should_start_over_quiz);
      sKeys.put("layout/dialog_fragment_swipe_hand_tip_0", com.mivavik.nursingprep.R.layout.dialog_fragment_swipe_hand_tip);
      sKeys.put("layout/dialog_fragment_tip_bottom_0", com.mivavik.nursingprep.R.layout.dialog_fragment_tip_bottom);
      sKeys.put("layout/fragment_help_details_0", com.mivavik.nursingprep.R.layout.fragment_help_details);
      sKeys.put("layout/fragment_help_slide_0", com.mivavik.nursingprep.R.layout.fragment_help_slide);
      sKeys.put("layout/fragment_mnemonics_details_0", com.mivavik.nursingprep.R.layout.fragment_mnemonics_details);
      sKeys.put("layout/fragment_mnemonics_slide_0", com.mivavik.nursingprep.R.layout.fragment_mnemonics_slide);
      sKeys.put("layout/fragment_more_details_0", com.mivavik.nursingprep.R.layout.fragment_more_details);
      sKeys.put("layout/fragment_more_slide_0", com.mivavik.nursingprep.R.layout.fragment_more_slide);
      sKeys.put("layout/fragment_multimedia_details_0", com.mivavik.nursingprep.R.layout.fragment_multimedia_details);
      sKeys.put("layout/fragment_nursing_bullets_details_0", com.mivavik.nursingprep.R.layout.fragment_nursing_bullets_details);
      sKeys.put("layout/fragment_progress_tab_0", com.mivavik.nursingprep.R.layout.fragment_progress_tab);
      sKeys.put("layout/fragment_question_details_0", com.mivavik.nursingprep.R.layout.fragment_question_details);
      sKeys.put("layout/fragment_quiz_details_0", com.mivavik.nursingprep.R.layout.fragment_quiz_details);
      sKeys.put("layout/fragment_quiz_review_0", com.mivavik.nursingprep.R.layout.fragment_quiz_review);
      sKeys.put("layout/fragment_quiz_slide_0", com.mivavik.nursingprep.R.layout.fragment_quiz_slide);
      sKeys.put("layout/fragment_skill_slide_0", com.mivavik.nursingprep.R.layout.fragment_skill_slide);
      sKeys.put("layout/fragment_terminology_slide_0", com.mivavik.nursingprep.R.layout.fragment_terminology_slide);
      sKeys.put("layout/layout_quiz_back_view_0", com.mivavik.nursingprep.R.layout.layout_quiz_back_view);
      sKeys.put("layout/layout_quiz_front_view_0", com.mivavik.nursingprep.R.layout.layout_quiz_front_view);
      sKeys.put("layout/layout_terminology_back_0", com.mivavik.nursingprep.R.layout.layout_terminology_back);
      sKeys.put("layout/layout_terminology_front_0", com.mivavik.nursingprep.R.layout.layout_terminology_front);
      sKeys.put("layout/progress_category_0", com.mivavik.nursingprep.R.layout.progress_category);
      // The map holds one entry for each of the 32 layouts; putting a duplicate key would replace
      // the earlier value without any error.
      sKeys.put("layout/question_tips_popup_window_0", com.mivavik.nursingprep.R.layout.question_tips_popup_window);
    }
  }
}
