package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * A cargo of an effective-dated table (history type 2): each row holds its effective begin and
 * end dates and its history navigation indicator.
 */
public interface IType2Cargo extends IArchiveCargo
{
	Timestamp getEffBeginDt();

	void setEffBeginDt(Timestamp effBeginDt);

	Timestamp getEffEndDt();

	void setEffEndDt(Timestamp effEndDt);

	char getHistNavInd();
}
