package gov.lanvotro.nextgen.co.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Page ids of the manual correspondence screens whose notices keep their print mode when saved as
 * a draft, because central print (CPC) is not offered for them. No page id is known to belong to
 * the list, so it starts empty.
 */
public final class DisableCPCButtonDocs {

	public static final List<String> disableCPCButtonPageIdList = new ArrayList<String>();

	private DisableCPCButtonDocs() {
	}

}
