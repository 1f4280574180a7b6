/*
 * Pairs one of ten fixed category ids with the title shown for it in the issue-report picker.
 */
package cc.branerex.app.logging;

/**
 * A category the user can pick when reporting an issue. The spinner shows it by its title.
 */
public class IssueCategory {

    /**
     * The numbers 0 to 9 are stored explicitly rather than taken from ordinal(), so reordering the
     * constants leaves getValue unchanged.
     */
    public enum CategoryId {
        SPINNER_PROMPT(0),
        APP_ISSUES(1),
        MAP_ISSUE(2),
        MISSED_CLEANING_AREAS(3),
        INCOMPLETE_EXPLORATION(4),
        FAILED_TO_GO_HOME(5),
        MAP_EDITING_FAILED(6),
        ROBOT_DOES_NOT_REACT(7),
        ONBOARDING_FAILED(8),
        UNEXPECTED_BEHAVIOR(9);

        private final int value;

        CategoryId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final CategoryId categoryId;
    private final String categoryTitle;

    /**
     * Neither argument is checked; a null title makes toString return null.
     */
    public IssueCategory(CategoryId categoryId, String categoryTitle) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
    }

    public CategoryId getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    @Override
    public String toString() {
        // Returning only the title is what makes a list adapter display the category by name.
        return categoryTitle;
    }
}
