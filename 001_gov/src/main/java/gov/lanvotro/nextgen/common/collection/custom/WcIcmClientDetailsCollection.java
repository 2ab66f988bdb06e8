/*
 * Keeps WcIcmClientDetailsCargo rows in the inherited collection and moves them between
 * single-cargo, array and AbstractCargo forms. Single-cargo calls act on row 0. The array calls
 * either load every row or copy every row out. getRemoteCargos only reshapes its argument into an
 * array and never touches the rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmClientDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcIcmClientDetailsCargo rows of WC_ICM_CLIENT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcIcmClientDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcIcmClientDetails";
	}

	public WcIcmClientDetailsCollection()
	{
		super();
	}

	public WcIcmClientDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcIcmClientDetails:";
	}

	/**
	 * Reading an empty collection grows it. A fresh empty cargo is appended first, so the size
	 * goes from 0 to 1 before row 0 is returned.
	 */
	public WcIcmClientDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcIcmClientDetailsCargo());
		}
		return (WcIcmClientDetailsCargo) this.get(0);
	}

	public void setCargo(WcIcmClientDetailsCargo newCargo)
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
		this.setCargo((WcIcmClientDetailsCargo) cargo);
	}

	/**
	 * Clears first, so afterwards the collection holds exactly the array's rows, in array order. A
	 * null array fails at cbArray.length.
	 */
	public void setResults(WcIcmClientDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcIcmClientDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults: two rows plus an array of three gives five
	 * rows. An argument of any other type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcIcmClientDetailsCargo[])
		{
			WcIcmClientDetailsCargo[] cbArray = (WcIcmClientDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcIcmClientDetailsCargo[] getResults()
	{
		WcIcmClientDetailsCargo[] cbArray = new WcIcmClientDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcIcmClientDetailsCargo getResults(int idx)
	{
		return (WcIcmClientDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcIcmClientDetailsCargo[])
		{
			return (WcIcmClientDetailsCargo[]) obj;
		}
		else if (obj instanceof WcIcmClientDetailsCargo)
		{
			WcIcmClientDetailsCargo[] cargos = { (WcIcmClientDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
