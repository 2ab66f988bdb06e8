package gov.lanvotro.nextgen.common.util;

/**
 * Comparator for household members; all members currently compare as equal.
 */
public class CompanionComparator implements java.util.Comparator {
    final public String ASC = "ASC";
    final public String DESC = "DESC";

    private String sortOrder = null;

    /** Constructor */
    public CompanionComparator() {
        super();
        sortOrder = ASC ;
    }

    /** Constructor with the sort order. */
    public CompanionComparator(String sortOrder) {
        super();
        this.sortOrder = sortOrder;
    }

    /**
     * Always returns 0, so sortOrder has no effect and a stable sort keeps the input order.
     */
    @Override
    public int compare(Object person, Object anotherPerson) {
    	return 0 ;
    }
}
