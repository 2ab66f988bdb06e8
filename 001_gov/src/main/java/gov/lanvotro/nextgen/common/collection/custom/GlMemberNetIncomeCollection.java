/*
 * Stores GlMemberNetIncomeCargo objects in an inherited collection. The single-cargo accessors
 * (getCargo, setCargo, getAbstractCargo, setAbstractCargo) all resolve to position 0, adding a
 * blank cargo when nothing is there yet. The results methods treat the same storage as an ordered
 * array: setResults replaces it, setGenericResults appends to it and getResults copies it out.
 * getRemoteCargos converts its argument to an array and leaves the collection alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.GlMemberNetIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds GlMemberNetIncomeCargo rows of GL_MEMBER_NET_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class GlMemberNetIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.GlMemberNetIncome";
	}

	public GlMemberNetIncomeCollection()
	{
		super();
	}

	public GlMemberNetIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "GlMemberNetIncome:";
	}

	public GlMemberNetIncomeCargo getCargo()
	{
		// A blank cargo is added when empty, so reading never indexes an empty collection.
		if (this.size() == 0)
		{
			this.add(new GlMemberNetIncomeCargo());
		}
		return (GlMemberNetIncomeCargo) this.get(0);
	}

	public void setCargo(GlMemberNetIncomeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// When entries exist, only index 0 is overwritten; entries from index 1 onward are
			// kept.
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
		this.setCargo((GlMemberNetIncomeCargo) cargo);
	}

	public void setResults(GlMemberNetIncomeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, GlMemberNetIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so three existing entries plus a two-element array give five;
		// null or any other type leaves the collection unchanged.
		if (obj instanceof GlMemberNetIncomeCargo[])
		{
			GlMemberNetIncomeCargo[] cbArray = (GlMemberNetIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public GlMemberNetIncomeCargo[] getResults()
	{
		GlMemberNetIncomeCargo[] cbArray = new GlMemberNetIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public GlMemberNetIncomeCargo getResults(int idx)
	{
		return (GlMemberNetIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: a matching array passes through, a single cargo becomes a
		// one-element array, anything else returns null.
		if (obj instanceof GlMemberNetIncomeCargo[])
		{
			return (GlMemberNetIncomeCargo[]) obj;
		}
		else if (obj instanceof GlMemberNetIncomeCargo)
		{
			GlMemberNetIncomeCargo[] cargos = { (GlMemberNetIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
