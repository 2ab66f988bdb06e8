/*
 * Keeps InEbtAdmnTmTransCargo objects in the inherited list for both single-record and batch use.
 * Index 0 is shared by getCargo, setCargo and the AbstractCargo bridge. setResults and
 * setGenericResults load the list, and getResults copies it out as a typed array. The constructors
 * only pass through to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAdmnTmTransCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEbtAdmnTmTransCargo rows of IN_EBT_ADMN_TM_TRANS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEbtAdmnTmTransCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtAdmnTmTrans";
	}

	public InEbtAdmnTmTransCollection()
	{
		super();
	}

	public InEbtAdmnTmTransCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEbtAdmnTmTrans:";
	}

	/**
	 * If nothing is stored yet, a blank cargo is added first, so the returned object is the one
	 * now at index 0 and the size goes from 0 to 1.
	 */
	public InEbtAdmnTmTransCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEbtAdmnTmTransCargo());
		}
		return (InEbtAdmnTmTransCargo) this.get(0);
	}

	public void setCargo(InEbtAdmnTmTransCargo newCargo)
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
		this.setCargo((InEbtAdmnTmTransCargo) cargo);
	}

	/**
	 * Empties the list before adding, so the result has exactly the array's elements in order; if
	 * the array is null the list is already empty when the NullPointerException is thrown.
	 */
	public void setResults(InEbtAdmnTmTransCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEbtAdmnTmTransCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after any existing elements rather than replacing them; an argument of any other type,
	 * or null, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEbtAdmnTmTransCargo[])
		{
			InEbtAdmnTmTransCargo[] cbArray = (InEbtAdmnTmTransCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEbtAdmnTmTransCargo[] getResults()
	{
		InEbtAdmnTmTransCargo[] cbArray = new InEbtAdmnTmTransCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEbtAdmnTmTransCargo getResults(int idx)
	{
		return (InEbtAdmnTmTransCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, a single cargo is wrapped as a one-element
	 * array, and other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEbtAdmnTmTransCargo[])
		{
			return (InEbtAdmnTmTransCargo[]) obj;
		}
		else if (obj instanceof InEbtAdmnTmTransCargo)
		{
			InEbtAdmnTmTransCargo[] cargos = { (InEbtAdmnTmTransCargo) obj };
			return cargos;
		}
		return null;
	}
}
