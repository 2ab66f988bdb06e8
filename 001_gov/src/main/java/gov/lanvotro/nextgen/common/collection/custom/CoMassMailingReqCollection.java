/*
 * Holds cargo rows that callers treat either as a single record at position 0 or as an ordered
 * result list. getCargo and setCargo, and their abstract-cargo forms, work only on that first
 * slot, creating an empty cargo when none exists. The results methods load, extend, export and
 * count the contents as a whole.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoMassMailingReqCargo rows of CO_MASS_MAILING_REQ. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoMassMailingReqCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReq";
	}

	public CoMassMailingReqCollection()
	{
		super();
	}

	public CoMassMailingReqCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoMassMailingReq:";
	}

	public CoMassMailingReqCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoMassMailingReqCargo());
		}
		return (CoMassMailingReqCargo) this.get(0);
	}

	public void setCargo(CoMassMailingReqCargo newCargo)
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
		// The cast ties generic callers to this cargo class; a cargo of another class raises
		// ClassCastException before anything is stored.
		this.setCargo((CoMassMailingReqCargo) cargo);
	}

	public void setResults(CoMassMailingReqCargo[] cbArray)
	{
		// Old rows are dropped before the array is copied in, so the result holds only the array's
		// elements in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoMassMailingReqCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A mismatched object or null fails the instanceof check and leaves the collection
		// unchanged.
		if (obj instanceof CoMassMailingReqCargo[])
		{
			CoMassMailingReqCargo[] cbArray = (CoMassMailingReqCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoMassMailingReqCargo[] getResults()
	{
		// The array is sized to the current count, so an empty collection yields an empty array
		// rather than null.
		CoMassMailingReqCargo[] cbArray = new CoMassMailingReqCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoMassMailingReqCargo getResults(int idx)
	{
		return (CoMassMailingReqCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoMassMailingReqCargo[])
		{
			return (CoMassMailingReqCargo[]) obj;
		}
		else if (obj instanceof CoMassMailingReqCargo)
		{
			CoMassMailingReqCargo[] cargos = { (CoMassMailingReqCargo) obj };
			return cargos;
		}
		return null;
	}
}
