package gov.lanvotro.nextgen.common.util;

/**
 * An address row as the address displays and the reservation lookup read it (case, office,
 * authorized representative and other address cargos).
 */
public interface IAddress
{
	String getAddrTypeCd();

	String getAddrFormat();

	String getAddrCareOfLine();

	String getAddrStNum();

	String getAddrStNumFrac();

	String getAddrStDirCd();

	String getAddrStNm();

	String getAddrStTypeCd();

	String getAddrPostDirCd();

	String getAddrDwellingTypeCd();

	String getAddrAptNum();

	String getAddrLine();

	String getAddrLine1();

	String getAddrLine2();

	String getAddrCity();

	String getAddrStateCd();

	String getAddrZip5();

	String getAddrZip4();

	String getAddrCountryCd();

	String getAddrMilitaryPoCd();

	String getAddrStateMilitaryCd();

	char getAddressResSw();

	void setReservation(String reservation);
}
