/*
 * Keeps InNdverifyEdrsCargo rows in list order and converts between the list, its first element
 * and typed arrays. getCargo can add a blank row on an empty list, and getRemoteCargos converts
 * its argument without reading the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyEdrsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyEdrsCargo rows of IN_NDVERIFY_EDRS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyEdrsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyEdrs";
	}

	public InNdverifyEdrsCollection()
	{
		super();
	}

	public InNdverifyEdrsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyEdrs:";
	}

	public InNdverifyEdrsCargo getCargo()
	{
		// Adds a blank cargo when nothing is stored, so the get(0) that follows always has a row
		// and the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new InNdverifyEdrsCargo());
		}
		return (InNdverifyEdrsCargo) this.get(0);
	}

	/**
	 * Writes row 0 only: add for an empty list, replace otherwise, so the size never drops.
	 */
	public void setCargo(InNdverifyEdrsCargo newCargo)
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
		this.setCargo((InNdverifyEdrsCargo) cargo);
	}

	public void setResults(InNdverifyEdrsCargo[] cbArray)
	{
		// Clearing first means the final list equals the array, element by element and in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyEdrsCargo cb)
	{
		// Overwrites an existing index through set; unlike setCargo there is no add path, so the
		// list never grows.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends a matching array to the existing rows, so 2 plus 2 give 4; other values are
		// ignored.
		if (obj instanceof InNdverifyEdrsCargo[])
		{
			InNdverifyEdrsCargo[] cbArray = (InNdverifyEdrsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyEdrsCargo[] getResults()
	{
		InNdverifyEdrsCargo[] cbArray = new InNdverifyEdrsCargo[this.size()];
		// The array was sized to the count before this fill and is the array returned; the value
		// toArray returns is not used.
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyEdrsCargo getResults(int idx)
	{
		return (InNdverifyEdrsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdverifyEdrsCargo[])
		{
			return (InNdverifyEdrsCargo[]) obj;
		}
		else if (obj instanceof InNdverifyEdrsCargo)
		{
			InNdverifyEdrsCargo[] cargos = { (InNdverifyEdrsCargo) obj };
			return cargos;
		}
		return null;
	}
}
