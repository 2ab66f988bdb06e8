package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * Base of the audited cargos whose rows are archived by date (ARCHIVE_DT).
 */
public abstract class AbstractType1Cargo extends AuditType1Cargo implements IArchiveCargo
{
	private static final long serialVersionUID = 1L;

	private Timestamp archiveDt;

	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}

	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}
}
