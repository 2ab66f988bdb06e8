/*
 * Holds DcHospiceDschrgNoticeCargo objects in the inherited list and serves them either as one
 * record or as a result set. The record path runs through getCargo and setCargo, and the
 * AbstractCargo methods reach the same code by casting. The result-set path fills the list with
 * setResults, which replaces, or setGenericResults, which appends, and reads it with getResults.
 * getRemoteCargos shapes input into an array and does not store it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHospiceDschrgNoticeCargo rows of DC_HOSPICE_DSCHRG_NOTICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHospiceDschrgNoticeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHospiceDschrgNotice";
	}

	public DcHospiceDschrgNoticeCollection()
	{
		super();
	}

	public DcHospiceDschrgNoticeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHospiceDschrgNotice:";
	}

	/**
	 * On an empty list this appends a new blank cargo before returning it, so a plain read can
	 * grow the list from 0 to 1 row; getAbstractCargo inherits the same effect.
	 */
	public DcHospiceDschrgNoticeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHospiceDschrgNoticeCargo());
		}
		return (DcHospiceDschrgNoticeCargo) this.get(0);
	}

	public void setCargo(DcHospiceDschrgNoticeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A cargo of another AbstractCargo subclass fails this cast with ClassCastException before
		// setCargo runs, so the list is left as it was.
		this.setCargo((DcHospiceDschrgNoticeCargo) cargo);
	}

	public void setResults(DcHospiceDschrgNoticeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHospiceDschrgNoticeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHospiceDschrgNoticeCargo[])
		{
			DcHospiceDschrgNoticeCargo[] cbArray = (DcHospiceDschrgNoticeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHospiceDschrgNoticeCargo[] getResults()
	{
		DcHospiceDschrgNoticeCargo[] cbArray = new DcHospiceDschrgNoticeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHospiceDschrgNoticeCargo getResults(int idx)
	{
		return (DcHospiceDschrgNoticeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list untouched: an array comes back as the same reference, a single cargo is
	 * wrapped in a new one-element array, and anything else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHospiceDschrgNoticeCargo[])
		{
			return (DcHospiceDschrgNoticeCargo[]) obj;
		}
		else if (obj instanceof DcHospiceDschrgNoticeCargo)
		{
			DcHospiceDschrgNoticeCargo[] cargos = { (DcHospiceDschrgNoticeCargo) obj };
			return cargos;
		}
		return null;
	}
}
