package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * A cargo whose rows are archived by date (ARCHIVE_DT) rather than deleted; a row in force
 * carries the archive date Y3K_AS_TIMESTAMP.
 */
public interface IArchiveCargo extends IType0Cargo
{
	/** The archive date of a row that is not archived: 2999-12-31. */
	Timestamp Y3K_AS_TIMESTAMP = Timestamp.valueOf("2999-12-31 00:00:00");

	Timestamp getArchiveDt();

	void setArchiveDt(Timestamp archiveDt);
}
