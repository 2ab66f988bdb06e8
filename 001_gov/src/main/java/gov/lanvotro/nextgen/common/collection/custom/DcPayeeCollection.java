/*
 * Keeps DcPayeeCargo objects in one list used in two ways: as a single record at position 0
 * through getCargo and setCargo, and as a result set through the results methods. Because they
 * share that list, a getCargo call on an empty instance adds a blank row that getResultsSize then
 * counts.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPayeeCargo rows of DC_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPayee";
	}

	public DcPayeeCollection()
	{
		super();
	}

	public DcPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPayee:";
	}

	public DcPayeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPayeeCargo());
		}
		return (DcPayeeCargo) this.get(0);
	}

	/**
	 * Adds the cargo when the list is empty and otherwise overwrites row 0, leaving every other
	 * row and the size unchanged.
	 */
	public void setCargo(DcPayeeCargo newCargo)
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

	/**
	 * Any other cargo type fails the cast with ClassCastException, so nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPayeeCargo) cargo);
	}

	public void setResults(DcPayeeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPayeeCargo[])
		{
			DcPayeeCargo[] cbArray = (DcPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPayeeCargo[] getResults()
	{
		// Sized to the current count, so an empty list gives a zero-length array, not null.
		DcPayeeCargo[] cbArray = new DcPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPayeeCargo getResults(int idx)
	{
		return (DcPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPayeeCargo[])
		{
			return (DcPayeeCargo[]) obj;
		}
		else if (obj instanceof DcPayeeCargo)
		{
			DcPayeeCargo[] cargos = { (DcPayeeCargo) obj };
			return cargos;
		}
		// Reached for null and for anything that is neither a DcPayeeCargo nor an array of them.
		return null;
	}
}
