/*
 * Keeps DcResMaintAllowanceCargo objects in AbstractCollectionImpl storage and casts them back out
 * for callers that want one cargo or an array. getCargo and setCargo touch only position 0, and
 * getCargo creates a blank cargo if none exists. The setResults and getResults overloads move
 * either the whole contents or one indexed entry. getRemoteCargos is a pure converter that never
 * reads or changes the held entries.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcResMaintAllowanceCargo rows of DC_RES_MAINT_ALLOWANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcResMaintAllowanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowance";
	}

	public DcResMaintAllowanceCollection()
	{
		super();
	}

	public DcResMaintAllowanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcResMaintAllowance:";
	}

	public DcResMaintAllowanceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcResMaintAllowanceCargo());
		}
		return (DcResMaintAllowanceCargo) this.get(0);
	}

	public void setCargo(DcResMaintAllowanceCargo newCargo)
	{
		// Entries after position 0 are kept; only the first is replaced, or added when the
		// collection is empty.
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
		// A cargo of any other class throws ClassCastException at this cast instead of being
		// stored.
		this.setCargo((DcResMaintAllowanceCargo) cargo);
	}

	public void setResults(DcResMaintAllowanceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcResMaintAllowanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults: 2 held rows plus a 3-element array give 5.
		// Input that is not this array type, null included, is skipped without any error.
		if (obj instanceof DcResMaintAllowanceCargo[])
		{
			DcResMaintAllowanceCargo[] cbArray = (DcResMaintAllowanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcResMaintAllowanceCargo[] getResults()
	{
		DcResMaintAllowanceCargo[] cbArray = new DcResMaintAllowanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcResMaintAllowanceCargo getResults(int idx)
	{
		return (DcResMaintAllowanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcResMaintAllowanceCargo[])
		{
			return (DcResMaintAllowanceCargo[]) obj;
		}
		else if (obj instanceof DcResMaintAllowanceCargo)
		{
			DcResMaintAllowanceCargo[] cargos = { (DcResMaintAllowanceCargo) obj };
			return cargos;
		}
		return null;
	}
}
