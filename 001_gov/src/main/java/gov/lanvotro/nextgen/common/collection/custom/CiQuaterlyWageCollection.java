/*
 * Wraps the inherited list of CiQuaterlyWageCargo objects, with index 0 doubling as the single
 * record and the whole list serving as result rows. Writes through setCargo touch only the front
 * element, setResults swaps out every row and setGenericResults adds to the end. The Connection
 * constructor only hands its argument to the superclass; toString gives a fixed label and lists no
 * contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiQuaterlyWageCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiQuaterlyWageCargo rows of CI_QUATERLY_WAGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiQuaterlyWageCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiQuaterlyWage";
	}

	public CiQuaterlyWageCollection()
	{
		super();
	}

	public CiQuaterlyWageCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiQuaterlyWage:";
	}

	public CiQuaterlyWageCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiQuaterlyWageCargo());
		}
		return (CiQuaterlyWageCargo) this.get(0);
	}

	public void setCargo(CiQuaterlyWageCargo newCargo)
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

	/**
	 * Goes through getCargo, so on an empty list this also adds a blank cargo before returning it.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast throws ClassCastException for any other cargo type; null passes the cast and
		// reaches setCargo.
		this.setCargo((CiQuaterlyWageCargo) cargo);
	}

	public void setResults(CiQuaterlyWageCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiQuaterlyWageCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiQuaterlyWageCargo[])
		{
			CiQuaterlyWageCargo[] cbArray = (CiQuaterlyWageCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiQuaterlyWageCargo[] getResults()
	{
		// The array is sized to the current count and the return value of toArray is unused, so
		// the code relies on toArray filling this array; an empty list yields a zero-length array.
		CiQuaterlyWageCargo[] cbArray = new CiQuaterlyWageCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiQuaterlyWageCargo getResults(int idx)
	{
		return (CiQuaterlyWageCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiQuaterlyWageCargo[])
		{
			return (CiQuaterlyWageCargo[]) obj;
		}
		else if (obj instanceof CiQuaterlyWageCargo)
		{
			CiQuaterlyWageCargo[] cargos = { (CiQuaterlyWageCargo) obj };
			return cargos;
		}
		return null;
	}
}
