package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.framework.util.User;

/**
 * One row per page group and one column per user role, in the order of the header comment. Rows
 * must stay aligned with the numbers getRow returns.
 */
public class DcSSIPageMode
{
	// Set up all the page modes
	public static int[][] ssiPageModes =
	{
		//	excpt	cent	local	DCH		supvsr	tpl
		{ 1, 1, 0, 0, 0, 0 },		// DCIND 0
		{ 1, 1, 0, 1, 1, 1 },		// DCING 1
		{ 0, 1, 0, 0, 0, 0 },		// DCINH 2
		{ 1, 1, 1, 0, 0, 0 },		// DCHIS / DCHIP / DCHAM / DCHAC 3
		{ 0, 1, 0, 0, 0, 0 },		// DCUIS / DCUIA / DCUIH / DCUIB / DCUIC 4
		{ 1, 1, 1, 0, 0, 0 },		// DCLAS / DCLAD 5
		{ 1, 1, 1, 0, 0, 0 },		// DCFCS / DCFCD 6
		{ 1, 1, 1, 1, 1, 0 },		// DCMEC / DCMEE 7
		{ 1, 1, 1, 0, 0, 0 },		// DCSMM / DCSMA 8
		{ 1, 1, 1, 0, 0, 0 },		// DCISS 9
		{ 1, 1, 1, 0, 0, 0 }		// DCALT / DCALP 10

	};

	// Get the page row based on page ID
	public static int getRow(String pageId)
	{
		// Matching ignores case, and an unknown page id stays -1.
		int row = -1;
		if (pageId.equalsIgnoreCase("DCIND")) row = 0;
		if (pageId.equalsIgnoreCase("DCING")) row = 1;
		if (pageId.equalsIgnoreCase("DCINH")) row = 2;

		if (
			pageId.equalsIgnoreCase("DCHIS") ||
			pageId.equalsIgnoreCase("DCHIP") ||
			pageId.equalsIgnoreCase("DCHAM") ||
			pageId.equalsIgnoreCase("DCHAC")
		) row = 3;

		if (
			pageId.equalsIgnoreCase("DCUIS") ||
			pageId.equalsIgnoreCase("DCUIA") ||
			pageId.equalsIgnoreCase("DCUIH") ||
			pageId.equalsIgnoreCase("DCUIB") ||
			pageId.equalsIgnoreCase("DCUIC")
		) row = 4;

		if (
			pageId.equalsIgnoreCase("DCLAS") ||
			pageId.equalsIgnoreCase("DCLAD")
		)	row = 5;

		if (
			pageId.equalsIgnoreCase("DCFCS") ||
			pageId.equalsIgnoreCase("DCFCD")
		)	row = 6;

		if (
			pageId.equalsIgnoreCase("DCMEC") ||
			pageId.equalsIgnoreCase("DCMEE")
		)	row = 7;

		if (
			pageId.equalsIgnoreCase("DCSMM") ||
			pageId.equalsIgnoreCase("DCSMA")
		)	row = 8;

		if (
			pageId.equalsIgnoreCase("DCISS")
		)	row = 9;

		if (
			pageId.equalsIgnoreCase("DCALT") ||
			pageId.equalsIgnoreCase("DCALP")
		) row = 10;

		return row;
	}

	// Get the SSI Page Mode based on page ID and user
	public static int getSsiPageMode(String pageId, User userInfo) throws Exception
	{
		// Roles are tried in a fixed order that differs from the column order. Each later role is
		// checked only while the mode is still below 1. For example, a local office user on DCINH
		// gets 0 unless another role gives 1. The result is -1 when the user has none of these
		// roles. pageId must map to a row, since -1 fails as an array index once a role matches.
		int returnMode = -1;
		int row = getRow(pageId);
		DcCommonBO bo = new DcCommonBO();
		if (bo.isSSICentralOfficeUser(userInfo))
		{
			returnMode = ssiPageModes[row][1];
		}
		if (returnMode < 1 && bo.isDSSILocalOfficeUser(userInfo))
		{
			returnMode = ssiPageModes[row][2];
		}
		if (returnMode < 1 && bo.isDCHSSIExceptionUser(userInfo))
		{
			returnMode = ssiPageModes[row][0];
		}
		if (returnMode < 1 && bo.isDCHBuyInUser(userInfo))
		{
			returnMode = ssiPageModes[row][3];
		}
		if (returnMode < 1 && bo.isDCHBuyInSupervisorUser(userInfo))
		{
			returnMode = ssiPageModes[row][4];
		}
		if (returnMode < 1 && bo.isDCHTPLDataCollectionUser(userInfo))
		{
			returnMode = ssiPageModes[row][5];
		}
		return returnMode;
	}

}
