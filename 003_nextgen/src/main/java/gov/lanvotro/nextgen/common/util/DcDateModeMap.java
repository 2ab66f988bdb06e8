/*
 * Supplies two lookup tables that map five-letter date mode codes to five-character mode strings,
 * one for before disposition and one for after. Each method builds and fills a new HashMap on
 * every call, so callers share no state and nothing is cached. The mode strings are made of the
 * characters 0 to 3, L and X. Looking a code up in both maps gives its before and after strings,
 * and a code missing from a map gives null.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.HashMap;

/**
 * <p>Title: DcDateModeMap </p>
 * <p>Description: Maps date mode codes to their date modes
 * before disposition and after disposition.
 * </p>
 */
public class DcDateModeMap {
    /**
     * Holds no state, so one instance can serve any number of calls.
     */
    public DcDateModeMap() {
    }

    /**
     * Because the table is rebuilt on every call, a caller's edits to the returned map never reach
     * later calls. The map is raw, so get returns Object and a caller casts the value to String.
     */
    public HashMap getDateModeBeforeDisposition() {
      // HashMap keeps one value per key, so if a code were put twice, the later put would silently
      // replace the earlier value.
      HashMap dateMode = new HashMap();

      // These three codes share 11111 here, which becomes 10000 in the after map, so four of the
      // five positions differ between the tables.
      dateMode.put("DCHIP", "11111");
      dateMode.put("DCHAM", "11111");
      dateMode.put("DCHAC", "11111");

      // These five codes also start at 11111 but become 01020 after disposition, unlike the group
      // above.
      dateMode.put("DCDID", "11111");
      dateMode.put("DCHHS", "11111");
      dateMode.put("DCDIO", "11111");
      dateMode.put("DCDSN", "11111");
      dateMode.put("DCSSN", "11111");

      // Every value in this table that contains L is LLXXX. For these three codes the after map
      // keeps the same string.
      dateMode.put("DCPAR", "LLXXX");
      dateMode.put("DCPAI", "LLXXX");
      dateMode.put("DCPAE", "LLXXX");

      // 21111 here becomes 31020 after disposition. The first character goes from 2 to 3, and the
      // last four change from 1111 to 1020, as they do for the 11111 to 01020 group.
      dateMode.put("DCRDQ", "21111");
      dateMode.put("DCRDH", "21111");

      // These nine codes go from 31111 to 31020. The leading 3 stays, and the tail changes as in
      // the groups above.
      dateMode.put("DCEDI", "31111");
      dateMode.put("DCEDA", "31111");
      dateMode.put("DCLAD", "31111");
      dateMode.put("DCIDA", "31111");
      dateMode.put("DCIDM", "31111");
      dateMode.put("DCIDB", "31111");
      dateMode.put("DCIDC", "31111");
      dateMode.put("DCARI", "31111");
      dateMode.put("DCASI", "31111");

      // 21XXX is the same in both tables for DCCDN and DCCPN.
      dateMode.put("DCCDN", "21XXX");
      dateMode.put("DCCPN", "21XXX");

      // Values in this group that end in 111 here end in 020 after disposition, for example DCSBI
      // 01111 to 01020 and DCDSB 00111 to 00020. Endings of XXX, as in DCBPB 00XXX and DCNID
      // 01XXX, carry over unchanged.
      dateMode.put("DCSBI", "01111");
      dateMode.put("DCDSB", "00111");
      dateMode.put("DCDBD", "00111");
      dateMode.put("DCDBU", "00111");
      dateMode.put("DCBPB", "00XXX");
      dateMode.put("DCPID", "01111");
      dateMode.put("DCNID", "01XXX");
      dateMode.put("DCRBD", "01111");
      dateMode.put("DCRBP", "01111");
      dateMode.put("DCFCD", "01111");
      dateMode.put("DCMEE", "01111");
      // DCOBD is 00000 in both tables.
      dateMode.put("DCOBD", "00000");
      dateMode.put("DCDMP", "00111");

      // Both of these codes keep 00XXX in the after map.
      dateMode.put("DCPFD", "00XXX");
      dateMode.put("DCIPS", "00XXX");

      // DCSMA, DCIMA and DCNDV keep 01XXX after disposition. The other codes in this group change
      // from 01111 or 00111 to 01020 or 00020.
      dateMode.put("DCSMA", "01XXX");
      dateMode.put("DCABB", "01111");
      dateMode.put("DCABC", "01111");
      dateMode.put("DCIMA", "01XXX");
      dateMode.put("DCTPR", "00111");
      dateMode.put("DCTPA", "00111");
      dateMode.put("DCTPE", "00111");
      dateMode.put("DCESD", "00111");
      dateMode.put("DCNDV", "01XXX");

      // Every value in this long block is 00111. All but DCRSD become 00020 after disposition, and
      // DCRSD becomes 00X2X.
      dateMode.put("DCRVD", "00111");
      dateMode.put("DCRTG", "00111");
      dateMode.put("DCRJG", "00111");
      dateMode.put("DCRIG", "00111");
      dateMode.put("DCRVA", "00111");
      dateMode.put("DCRVB", "00111");
      dateMode.put("DCRLQ", "00111");
      dateMode.put("DCRCD", "00111");
      dateMode.put("DCRTL", "00111");
      dateMode.put("DCRJA", "00111");
      dateMode.put("DCRIA", "00111");
      dateMode.put("DCRLA", "00111");
      dateMode.put("DCRLB", "00111");
      dateMode.put("DCRPS", "00111");
      dateMode.put("DCRPI", "00111");
      dateMode.put("DCRPT", "00111");
      dateMode.put("DCRTP", "00111");
      dateMode.put("DCRJB", "00111");
      dateMode.put("DCRIB", "00111");
      dateMode.put("DCRRA", "00111");
      dateMode.put("DCRRB", "00111");
      dateMode.put("DCRLD", "00111");
      dateMode.put("DCRLE", "00111");
      dateMode.put("DCRTC", "00111");
      dateMode.put("DCRJC", "00111");
      dateMode.put("DCRIC", "00111");
      dateMode.put("DCLSA", "00111");
      dateMode.put("DCLSB", "00111");
      dateMode.put("DCRTD", "00111");
      dateMode.put("DCRTB", "00111");
      dateMode.put("DCRTU", "00111");
      dateMode.put("DCRJD", "00111");
      dateMode.put("DCRID", "00111");
      dateMode.put("DCRTA", "00111");
      dateMode.put("DCRTE", "00111");
      dateMode.put("DCRBR", "00111");
      dateMode.put("DCRBM", "00111");
      dateMode.put("DCRTI", "00111");
      dateMode.put("DCRJE", "00111");
      dateMode.put("DCRIE", "00111");
      dateMode.put("DCRBF", "00111");
      dateMode.put("DCRBE", "00111");
      dateMode.put("DCMPD", "00111");
      dateMode.put("DCRIF", "00111");
      dateMode.put("DCMPA", "00111");
      dateMode.put("DCMPB", "00111");
      dateMode.put("DCRSD", "00111");
      dateMode.put("DCRTV", "00111");
      dateMode.put("DCRJH", "00111");
      dateMode.put("DCRIH", "00111");
      dateMode.put("DCRSB", "00111");
      dateMode.put("DCRSC", "00111");
      dateMode.put("DCRUD", "00111");
      dateMode.put("DCRTY", "00111");
      dateMode.put("DCRJI", "00111");
      dateMode.put("DCRIU", "00111");
      dateMode.put("DCRPA", "00111");
      dateMode.put("DCRPB", "00111");
      dateMode.put("DCRIT", "00111");
      dateMode.put("DCRTF", "00111");
      dateMode.put("DCRJJ", "00111");
      dateMode.put("DCRIJ", "00111");
      dateMode.put("DCLIA", "00111");
      dateMode.put("DCLIB", "00111");
      dateMode.put("DCRMD", "00111");
      dateMode.put("DCRTM", "00111");
      dateMode.put("DCRJK", "00111");
      dateMode.put("DCRIK", "00111");
      dateMode.put("DCRMA", "00111");
      dateMode.put("DCRMB", "00111");

      // DCIEA and DCIEB use 0111X, and DCIEC to DCIEE use 01XXX. After disposition all five become
      // 0102X.
      dateMode.put("DCIEA", "0111X");
      dateMode.put("DCIEB", "0111X");
      dateMode.put("DCIEC", "01XXX");
      dateMode.put("DCIED", "01XXX");
      dateMode.put("DCIEE", "01XXX");
      // DCEBD here, and DCSBD, DCUBD and DCIBD in the groups below, stay LLXXX in the after map.
      dateMode.put("DCEBD", "LLXXX");

      dateMode.put("DCSEA", "0111X");
      dateMode.put("DCSEB", "01XXX");
      dateMode.put("DCSEC", "01XXX");
      dateMode.put("DCSBD", "LLXXX");

      // After disposition, DCUIB and DCUIC change from LLXXX to 0002X. DCUIA (0111X) and DCUIH
      // (00111) also become 0002X.
      dateMode.put("DCUIA", "0111X");
      dateMode.put("DCUIH", "00111");
      dateMode.put("DCUIB", "LLXXX");
      dateMode.put("DCUIC", "LLXXX");
      dateMode.put("DCUBD", "LLXXX");

      // DCRBA, DCRBC and DCRBB start from 0011X, 00XXX and 00XXX, and all three become 0002X after
      // disposition.
      dateMode.put("DCRBA", "0011X");
      dateMode.put("DCRBC", "00XXX");
      dateMode.put("DCRBB", "00XXX");
      dateMode.put("DCIBD", "LLXXX");

      // DCSDD keeps 00XXX in both tables. The other eleven codes in this group go from 00111 to
      // 00020.
      dateMode.put("DCSDD", "00XXX");
      dateMode.put("DCDDD", "00111");
      dateMode.put("DCDDH", "00111");
      dateMode.put("DCDDE", "00111");
      dateMode.put("DCDME", "00111");
      dateMode.put("DCDMX", "00111");
      dateMode.put("DCDSE", "00111");
      dateMode.put("DCDSM", "00111");
      dateMode.put("DCDSH", "00111");
      dateMode.put("DCDSX", "00111");
      dateMode.put("DCDUE", "00111");
      dateMode.put("DCDUX", "00111");

      // DCRSA (00XX1), DCSRQ (00XXX) and DCCTD (00000) have the same values in both tables.
      dateMode.put("DCRSA", "00XX1");
      dateMode.put("DCSRQ", "00XXX");
      dateMode.put("DCCTD", "00000");

      // A code that is not put above, such as DCWOD, gives null from get on this map.
      return dateMode;
    }

    /**
     * Builds the after-disposition table, again as a new map on each call. The codes are grouped
     * in the same order as in the before map, so an entry can be compared with its counterpart
     * there.
     */
    public HashMap getDateModeAfterDisposition() {
      HashMap dateMode = new HashMap();

      // In the groups below, strings that end in 111 in the before map mostly end in 020 here. The
      // XXX and LLXXX endings mostly carry over unchanged.
      dateMode.put("DCHIP", "10000");
      dateMode.put("DCHAM", "10000");
      dateMode.put("DCHAC", "10000");

      dateMode.put("DCDID", "01020");
      dateMode.put("DCHHS", "01020");
      dateMode.put("DCDIO", "01020");
      dateMode.put("DCDSN", "01020");
      dateMode.put("DCSSN", "01020");

      dateMode.put("DCPAR", "LLXXX");
      dateMode.put("DCPAI", "LLXXX");
      dateMode.put("DCPAE", "LLXXX");

      dateMode.put("DCRDQ", "31020");
      dateMode.put("DCRDH", "31020");

      dateMode.put("DCEDI", "31020");
      dateMode.put("DCEDA", "31020");
      dateMode.put("DCLAD", "31020");
      dateMode.put("DCIDA", "31020");
      dateMode.put("DCIDM", "31020");
      dateMode.put("DCIDB", "31020");
      dateMode.put("DCIDC", "31020");
      dateMode.put("DCARI", "31020");
      dateMode.put("DCASI", "31020");

      dateMode.put("DCCDN", "21XXX");
      dateMode.put("DCCPN", "21XXX");

      dateMode.put("DCSBI", "01020");
      dateMode.put("DCDSB", "00020");
      dateMode.put("DCDBD", "00020");
      dateMode.put("DCDBU", "00020");
      dateMode.put("DCBPB", "00XXX");
      dateMode.put("DCPID", "01020");
      dateMode.put("DCNID", "01XXX");
      dateMode.put("DCRBD", "01020");
      dateMode.put("DCRBP", "01020");
      dateMode.put("DCFCD", "01020");
      dateMode.put("DCMEE", "01020");
      dateMode.put("DCOBD", "00000");
      dateMode.put("DCDMP", "00020");

      dateMode.put("DCPFD", "00XXX");
      dateMode.put("DCIPS", "00XXX");

      dateMode.put("DCSMA", "01XXX");
      dateMode.put("DCABB", "01020");
      dateMode.put("DCABC", "01020");
      dateMode.put("DCIMA", "01XXX");
      dateMode.put("DCTPR", "00020");
      dateMode.put("DCTPA", "00020");
      dateMode.put("DCTPE", "00020");
      dateMode.put("DCESD", "00020");
      dateMode.put("DCNDV", "01XXX");

      dateMode.put("DCRVD", "00020");
      dateMode.put("DCRTG", "00020");
      dateMode.put("DCRJG", "00020");
      dateMode.put("DCRIG", "00020");
      dateMode.put("DCRVA", "00020");
      dateMode.put("DCRVB", "00020");
      dateMode.put("DCRLQ", "00020");
      dateMode.put("DCRCD", "00020");
      dateMode.put("DCRTL", "00020");
      dateMode.put("DCRJA", "00020");
      dateMode.put("DCRIA", "00020");
      dateMode.put("DCRLA", "00020");
      dateMode.put("DCRLB", "00020");
      dateMode.put("DCRPS", "00020");
      dateMode.put("DCRPI", "00020");
      dateMode.put("DCRPT", "00020");
      dateMode.put("DCRTP", "00020");
      dateMode.put("DCRJB", "00020");
      dateMode.put("DCRIB", "00020");
      dateMode.put("DCRRA", "00020");
      dateMode.put("DCRRB", "00020");
      dateMode.put("DCRLD", "00020");
      dateMode.put("DCRLE", "00020");
      dateMode.put("DCRTC", "00020");
      dateMode.put("DCRJC", "00020");
      dateMode.put("DCRIC", "00020");
      dateMode.put("DCLSA", "00020");
      dateMode.put("DCLSB", "00020");
      dateMode.put("DCRTD", "00020");
      dateMode.put("DCRTB", "00020");
      dateMode.put("DCRTU", "00020");
      dateMode.put("DCRJD", "00020");
      dateMode.put("DCRID", "00020");
      dateMode.put("DCRTA", "00020");
      dateMode.put("DCRTE", "00020");
      dateMode.put("DCRBR", "00020");
      dateMode.put("DCRBM", "00020");
      dateMode.put("DCRTI", "00020");
      dateMode.put("DCRJE", "00020");
      dateMode.put("DCRIE", "00020");
      dateMode.put("DCRBF", "00020");
      dateMode.put("DCRBE", "00020");
      dateMode.put("DCMPD", "00020");
      dateMode.put("DCRIF", "00020");
      dateMode.put("DCMPA", "00020");
      dateMode.put("DCMPB", "00020");
      // DCRSD is the only code in this block whose value here is not 00020. It keeps X characters
      // in the third and fifth positions.
      dateMode.put("DCRSD", "00X2X");
      dateMode.put("DCRTV", "00020");
      dateMode.put("DCRJH", "00020");
      dateMode.put("DCRIH", "00020");
      dateMode.put("DCRSB", "00020");
      dateMode.put("DCRSC", "00020");
      dateMode.put("DCRUD", "00020");
      dateMode.put("DCRTY", "00020");
      dateMode.put("DCRJI", "00020");
      dateMode.put("DCRIU", "00020");
      dateMode.put("DCRPA", "00020");
      dateMode.put("DCRPB", "00020");
      dateMode.put("DCRIT", "00020");
      dateMode.put("DCRTF", "00020");
      dateMode.put("DCRJJ", "00020");
      dateMode.put("DCRIJ", "00020");
      dateMode.put("DCLIA", "00020");
      dateMode.put("DCLIB", "00020");
      dateMode.put("DCRMD", "00020");
      dateMode.put("DCRTM", "00020");
      dateMode.put("DCRJK", "00020");
      dateMode.put("DCRIK", "00020");
      dateMode.put("DCRMA", "00020");
      dateMode.put("DCRMB", "00020");

      // The 0102X value is shared by all five DCIE codes here, even though the before map splits
      // them between 0111X and 01XXX.
      dateMode.put("DCIEA", "0102X");
      dateMode.put("DCIEB", "0102X");
      dateMode.put("DCIEC", "0102X");
      dateMode.put("DCIED", "0102X");
      dateMode.put("DCIEE", "0102X");
      dateMode.put("DCEBD", "LLXXX");

      dateMode.put("DCSEA", "0102X");
      dateMode.put("DCSEB", "0102X");
      dateMode.put("DCSEC", "0102X");
      dateMode.put("DCSBD", "LLXXX");

      // DCUIA and DCUIH come from 0111X and 00111, but DCUIB and DCUIC come from LLXXX. All four
      // end up as 0002X here.
      dateMode.put("DCUIA", "0002X");
      dateMode.put("DCUIH", "0002X");
      dateMode.put("DCUIB", "0002X");
      dateMode.put("DCUIC", "0002X");
      dateMode.put("DCUBD", "LLXXX");

      dateMode.put("DCRBA", "0002X");
      dateMode.put("DCRBC", "0002X");
      dateMode.put("DCRBB", "0002X");
      dateMode.put("DCIBD", "LLXXX");

      dateMode.put("DCSDD", "00XXX");
      dateMode.put("DCDDD", "00020");
      dateMode.put("DCDDH", "00020");
      dateMode.put("DCDDE", "00020");
      dateMode.put("DCDME", "00020");
      dateMode.put("DCDMX", "00020");
      dateMode.put("DCDSE", "00020");
      dateMode.put("DCDSM", "00020");
      dateMode.put("DCDSH", "00020");
      dateMode.put("DCDSX", "00020");
      dateMode.put("DCDUE", "00020");
      dateMode.put("DCDUX", "00020");

      dateMode.put("DCRSA", "00XX1");
      dateMode.put("DCSRQ", "00XXX");
      dateMode.put("DCCTD", "00000");
      // DCWOD is put only in this method, so a caller that looks it up in the before map gets
      // null.
      dateMode.put("DCWOD", "00XXX");

      return dateMode;
    }

  }
