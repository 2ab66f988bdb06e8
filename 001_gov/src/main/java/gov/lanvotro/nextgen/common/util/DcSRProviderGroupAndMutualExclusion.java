/*
 * Classifies a service code against fixed comma-separated code lists. getProviderGroup and
 * getMutualExclusionGroup choose lists by the toa value and return the matching constant's name as
 * a string. getResidentialValidTransfers returns the codes a residential service may move to.
 * Membership tests go through inList, and each method returns "" when nothing matches.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Maps a service code to the name of its provider group or mutual exclusion group. The codes are
 * kept as comma-separated lists and tested with inList.
 */
public class DcSRProviderGroupAndMutualExclusion {

	/**
	 * One code can sit in several lists: 11 is in both TP63 lists, so the order of the checks in
	 * getProviderGroup decides the group.
	 */
	private static final String TP63_HCSS_PROVIDER_GROUP="7,8,9,11,13,13A,13B,15,16,17,17A,17B,22,40,40A,41,41A,41B,41C,41D";
	private static final String TP63_CDS_PROVIDER_GROUP="17V,11,11B,11CV,11DV,11EV,11FV";
	private static final String TP62_DSA_PROVIDER_GROUP="7,8,9,10,10A,10B,11,11A,13,13A,13B,14,15,16,17,40,41,41B,41C,41D,42";
	private static final String TP62_CDS_PROVIDER_GROUP="11,11A,27A";
	private static final String TP64_DBMD_PROVIDER_GROUP="7,8,9,10,11,12,13,15,16,17,17E,19,19E,19F,34,40A,43,44,45";
	private static final String TP64_CDS_PROVIDER_GROUP="11,11A,17V,27A,45";
	private static final String TP05_HCSS_PROVIDER_GROUP="5A,7,8,9,10,10B,10C,11,13,13A,13B,14,15,16,17,19E,22,34,35,36,37,40A,41,41A,41B,41C,41D,43,44,45,48,49";
	private static final String TP05_ADULT_FOSTER_MUTULAL_EXCLUSIVE="11B,18";
	private static final String TP05_ASST_LIVING_MUTULAL_EXCLUSIVE="11C,11D,11E,19,19A,19B,19C";
	private static final String TP63_ADULT_FOSTER_MUTULAL_EXCLUSIVE="11B,18";
	private static final String TP63_ASST_LIVING_MUTULAL_EXCLUSIVE="11C,11D,11E,19,19A,19B,19C";

	/**
	 * Keyed by the source service; no list contains its own source code.
	 */
	private static final String TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19I="19K,19L";
	private static final String TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19J="19K,19L";
	private static final String TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19K="19J,19L";
	private static final String TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19L="19I,19K";

	/**
	 * True when "," + service + "," occurs in "," + list + ",", so "11" matches the entry 11 but
	 * not 11A.
	 */
	private static boolean inList(String list, String service){
		return ("," + list + ",").indexOf("," + service + ",") !=-1;
	}

	public static String getProviderGroup(String toa, String service, String isCDS){
		// An unknown toa and an unmatched service both give "", so callers can't tell them apart.
		String providerGroup = "";

		// toa is compared case-sensitively and must be non-null. isCDS is read only for TP63, TP62
		// and TP64, so it must be non-null there.
		if (toa.equals("TP63")){
			// The CDS list is tried first, only when isCDS is "Y" in any case. Service 11 with "y"
			// gives TP63_CDS_PROVIDER_GROUP; with "N" it gives TP63_HCSS_PROVIDER_GROUP. 17V with
			// "N" gives "" because it is not in the HCSS list.
			if (isCDS.equalsIgnoreCase("Y") && inList(TP63_CDS_PROVIDER_GROUP, service)) {
				providerGroup = "TP63_CDS_PROVIDER_GROUP";
			} else if (inList(TP63_HCSS_PROVIDER_GROUP, service)) {
				providerGroup = "TP63_HCSS_PROVIDER_GROUP";
			}
		} else if (toa.equals("TP62")){
			if (isCDS.equalsIgnoreCase("Y") && inList(TP62_CDS_PROVIDER_GROUP, service)) {
				providerGroup = "TP62_CDS_PROVIDER_GROUP";
			}else if (inList(TP62_DSA_PROVIDER_GROUP, service)){
				providerGroup = "TP62_DSA_PROVIDER_GROUP";
			}

		} else if (toa.equals("TP64")){
			if (isCDS.equalsIgnoreCase("Y") && inList(TP64_CDS_PROVIDER_GROUP, service)) {
				providerGroup = "TP64_CDS_PROVIDER_GROUP";
			} else if (inList(TP64_DBMD_PROVIDER_GROUP, service)){
				providerGroup = "TP64_DBMD_PROVIDER_GROUP";
			}
		} else if (toa.equals("TP05")){
			// TP05 has no CDS list, so isCDS is ignored.
			if (inList(TP05_HCSS_PROVIDER_GROUP, service)){
				providerGroup = "TP05_HCSS_PROVIDER_GROUP";
			}
		}
		return providerGroup;
	}

	public static String getMutualExclusionGroup(String toa, String service){
		String mutualGroup = "";
		// Adult foster is tested before assisted living; toa values other than TP63 and TP05
		// return "".
		if (toa.equals("TP63")){
			if (inList(TP63_ADULT_FOSTER_MUTULAL_EXCLUSIVE, service)) {
				mutualGroup = "TP63_ADULT_FOSTER_MUTULAL_EXCLUSIVE";
			} else if (inList(TP63_ASST_LIVING_MUTULAL_EXCLUSIVE, service)){
				mutualGroup = "TP63_ASST_LIVING_MUTULAL_EXCLUSIVE";
			}
		} else if (toa.equals("TP05")){
			if (inList(TP05_ADULT_FOSTER_MUTULAL_EXCLUSIVE, service)) {
				mutualGroup = "TP05_ADULT_FOSTER_MUTULAL_EXCLUSIVE";
			}
			// A separate if, not else-if, so a code in both TP05 lists would end up in the
			// assisted living group; the shown lists share no code.
			if (inList(TP05_ASST_LIVING_MUTULAL_EXCLUSIVE, service)){
				mutualGroup = "TP05_ASST_LIVING_MUTULAL_EXCLUSIVE";
			}
		}

		return mutualGroup;
	}
	/**
	 * @param service
	 * @return Valid Transfers
	 */
    public static String getResidentialValidTransfers(String service){
		String validServices = "";

		// Exact, case-sensitive match. "19I" gives "19K,19L"; any other code gives "". A null
		// service throws NullPointerException.
		if(service.equals("19I"))
			validServices = TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19I;
		else if(service.equals("19J"))
			validServices = TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19J;
		else if(service.equals("19K"))
			validServices = TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19K;
		else if(service.equals("19L"))
			validServices = TP82_RESIDENTIAL_CARE_VALIDTRANSFERS_19L;

		return validServices;
	}

}
