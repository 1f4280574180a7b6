/*
 * Builds the expandable question-and-answer entries for one help category and appends them to a
 * list supplied by the caller. The public entry point compares the category text against six
 * category string resources. For each match it hands the list to a private builder, which reads
 * question and answer texts from string resources and wraps them in view models in a fixed order.
 * Some entries also carry another question's text, that question's category and the caller's
 * listener, and one Alexa entry carries a custom action. The showExtra flag affects only the
 * app-functions category.
 */
package cc.branerex.app.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableArrayList;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ExpandableItemViewModel;
import cc.branerex.statemachine.lib.model.CustomExpandableItemAction;
import cc.branerex.statemachine.lib.model.ExpandableItemData;

/**
 * Holds only static builders; the private constructor prevents instances, so callers go through
 * getFaqQuestionsForCategory.
 */
public class FaqUtils {

	private FaqUtils() {

	}

	/**
	 * Fills faqList with data.
	 *
	 * @param context           - needed for getting question and answer texts from
	 *                          resources
	 * @param expandableItemVMS - list that receives the faq data
	 * @param showExtra         - true to also add the extra app function questions
	 */
	public static void getFaqQuestionsForCategory(Context context, String faqCategory,
	                                              ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                              boolean showExtra,
	                                              ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {

		// faqCategory is compared with localized resource text, so the caller must pass a string
		// taken from the same resources, not a fixed key. A null category throws here, and text
		// that matches none of the six leaves the list unchanged. The checks are separate ifs, not
		// else-if, so a category equal to several resource strings would append several sets.
		if (faqCategory.equals(context.getString(R.string.FAQ_category1))) {
			// Entries are appended without clearing the list, so calling twice with the same
			// category duplicates every entry; a caller that rebuilds must clear the list first.
			getFaqForRobotSetup(context, expandableItemVMS, onLinkClickedListener);
		}

		if (faqCategory.equals(context.getString(R.string.FAQ_category2))) {
			getFaqForGetToKnowYourRobot(context, expandableItemVMS, onLinkClickedListener);
		}

		if (faqCategory.equals(context.getString(R.string.FAQ_category3))) {
			getFaqForRobotMaintenance(context, expandableItemVMS, onLinkClickedListener);
		}

		// Only this branch forwards showExtra. For example, with showExtra false this category
		// gets 13 entries (Q23 to Q35), and with true it gets 16 (up to Q38).
		if (faqCategory.equals(context.getString(R.string.FAQ_category4))) {
			getFaqForAppFunctions(context, expandableItemVMS, showExtra, onLinkClickedListener);
		}

		if (faqCategory.equals(context.getString(R.string.FAQ_category5))) {
			getFaqForProblems(context, expandableItemVMS, onLinkClickedListener);
		}
		if (faqCategory.equals(context.getString(R.string.FAQ_category6))) {
			getFaqForAlexa(context, expandableItemVMS, onLinkClickedListener);
		}
	}

	/**
	 * Adds five entries, Q55 to Q59. The first, third and fourth carry a question text plus
	 * category6 and get the listener. The second carries a button label and the OPEN_ALEXA_APP
	 * action. The last has no extras and no listener.
	 */
	private static void getFaqForAlexa(Context context,
	                                   ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                   ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {

		// The install check runs once while the list is built, so the label chosen here stays
		// fixed until the list is rebuilt; installing Alexa afterward still shows the download
		// label.
		String buttonText = IntentUtils.isAlexaInstalled(context) ? context.getString(R.string.connect_alexa) : context.getString(R.string.download_alexa);

		// The extra question passed here, Q59, is added last in this same method under category6,
		// so the pair names an entry that exists in this list.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q55),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A55)),
				context.getString(R.string.FAQ_Q59),
				context.getString(R.string.FAQ_category6)
		), onLinkClickedListener));

		// Unlike the other entries, the third argument here is buttonText rather than a question
		// text, and the fifth argument attaches the action.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.FAQ_Q56),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A56)),
				buttonText,
				context.getString(R.string.FAQ_category6),
				CustomExpandableItemAction.OPEN_ALEXA_APP
		), onLinkClickedListener));

		// Q57 and Q58 both point back to Q55, the first entry of this category.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.FAQ_Q57),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A57)),
				context.getString(R.string.FAQ_Q55),
				context.getString(R.string.FAQ_category6)), onLinkClickedListener));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.FAQ_Q58),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A58)),
				context.getString(R.string.FAQ_Q55),
				context.getString(R.string.FAQ_category6)
		), onLinkClickedListener));

		// Built with the two-argument data constructor and the one-argument view model
		// constructor, so no listener is attached to this entry.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.FAQ_Q59),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A59))
		)));


	}


	/**
	 * Adds five setup entries, Q1 to Q5. Q1 refers to Q5 in the same category, while Q5 refers to
	 * Q27, which is added by the app-functions builder under category4, so that pair crosses
	 * categories.
	 */
	private static void getFaqForRobotSetup(Context context,
	                                        ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                        ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {
		// The third value is Q5's text and the fourth is category1, which matches the category
		// under which Q5 is added at the end of this method.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q1),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A1)),
				context.getString(R.string.FAQ_Q5),
				context.getString(R.string.FAQ_category1)
		), onLinkClickedListener));

		// This is the plain form: two-argument data and no listener. Most entries across these
		// builders take this form.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q2),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A2))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q3),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A3))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q4),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A4))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q5),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A5)),
				context.getString(R.string.FAQ_Q27),
				context.getString(R.string.FAQ_category4)
		), onLinkClickedListener));

	}

	/**
	 * Adds Q6 to Q20 in order, then Q61 last. Q10 refers to Q27 in category4, and Q17 refers to
	 * Q18, the entry added right after it.
	 */
	private static void getFaqForGetToKnowYourRobot(Context context,
	                                                ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                                ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q6),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A6))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q7),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A7))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q8),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A8))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q9),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A9))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q10),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A10)),
				context.getString(R.string.FAQ_Q27),
				context.getString(R.string.FAQ_category4)
		), onLinkClickedListener));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q11),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A11))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q12),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A12))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q13),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A13))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q14),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A14))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q15),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A15))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q16),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A16))
		)));

		// The listener is passed only to entries built with the four-argument data constructor;
		// the plain entries around this one get none.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q17),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A17)),
				context.getString(R.string.FAQ_Q18),
				context.getString(R.string.FAQ_category2)
		), onLinkClickedListener));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q18),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A18))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q19),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A19))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q20),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A20))
		)));

		// Q61 is appended at the end of this category; position in the list follows call order,
		// not question number.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q61),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A61))
		)));

	}

	/**
	 * Adds only two entries, Q21 and Q22, both plain, so neither receives the listener.
	 */
	private static void getFaqForRobotMaintenance(Context context,
	                                              ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                              ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q21),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A21))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q22),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A22))
		)));

	}

	/**
	 * Adds Q23 to Q35 unconditionally. Q26 is the only entry here with extras, and it points at
	 * Q27, which is added right after it.
	 */
	private static void getFaqForAppFunctions(Context context,
	                                          ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                          boolean showExtra,
	                                          ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q23),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A23))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q24),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A24))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q25),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A25))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q26),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A26)),
				context.getString(R.string.FAQ_Q27),
				context.getString(R.string.FAQ_category4)
		), onLinkClickedListener));

		// Q27 is the target named by entries in four builders (setup, get-to-know, this one and
		// problems), always paired with category4.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q27),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A27))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q28),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A28))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q29),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A29))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q30),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A30))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q31),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A31))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q32),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A32))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q33),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A33))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q34),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A34))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q35),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A35))
		)));

		// The three optional entries are appended after the fixed ones, so when present they
		// always come last in this category.
		if (showExtra) {
			expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
					context.getString(R.string.FAQ_Q36),
					SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A36))
			)));

			expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
					context.getString(R.string.FAQ_Q37),
					SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A37))
			)));

			expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
					context.getString(R.string.FAQ_Q38),
					SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A38))
			)));
		}
	}

	/**
	 * Adds sixteen entries, Q39 to Q54. Q41 refers to Q27 in category4, while Q45, Q48 and Q53 all
	 * refer to Q5 in category1.
	 */
	private static void getFaqForProblems(Context context,
	                                       ObservableArrayList<ExpandableItemViewModel> expandableItemVMS,
	                                       ExpandableItemViewModel.OnLinkClickedListener onLinkClickedListener) {
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q39),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A39))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q40),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A40))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q41),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A41)),
				context.getString(R.string.FAQ_Q27),
				context.getString(R.string.FAQ_category4)
		), onLinkClickedListener));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q42),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A42))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q43),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A43))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q44),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A44))
		)));

		// This is the first of three entries in this category that pair Q5 with category1 and
		// receive the listener.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q45),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A45)),
				context.getString(R.string.FAQ_Q5),
				context.getString(R.string.FAQ_category1)
		), onLinkClickedListener));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q46),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A46))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q47),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A47))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q48),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A48)),
				context.getString(R.string.FAQ_Q5),
				context.getString(R.string.FAQ_category1)
		), onLinkClickedListener));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q49),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A49))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q50),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A50))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q51),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A51))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q52),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A52))
		)));

		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q53),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A53)),
				context.getString(R.string.FAQ_Q5),
				context.getString(R.string.FAQ_category1)
		), onLinkClickedListener));

		// This is the final problems entry, added in the plain form without extras.
		expandableItemVMS.add(new ExpandableItemViewModel(new ExpandableItemData(
				context.getString(R.string.FAQ_Q54),
				SpannableStringBuilder.valueOf(context.getString(R.string.FAQ_A54))
		)));
	}

}
