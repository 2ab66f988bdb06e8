/*
 * Keeps one static mutable list of strings that every caller shares.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.util.ArrayList;
import java.util.List;

public final class SSPUndeliveredEmailListHolder {
	public static List<String> caseEmailList = new ArrayList<>();
}
