/*
 * Wraps InNdverifyDocrCargo rows in an ordered list with single-cargo access at position 0 and
 * bulk access through typed arrays. Reading the single cargo may insert a row; getRemoteCargos
 * does not use the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyDocrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyDocrCargo rows of IN_NDVERIFY_DOCR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyDocrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns the package name joined with the cargo name; the same for every instance and
		// every content.
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyDocr";
	}

	public InNdverifyDocrCollection()
	{
		super();
	}

	public InNdverifyDocrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyDocr:";
	}

	public InNdverifyDocrCargo getCargo()
	{
		// When the list is empty, a blank cargo is added so get(0) succeeds; the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new InNdverifyDocrCargo());
		}
		return (InNdverifyDocrCargo) this.get(0);
	}

	/**
	 * Adds on an empty list and otherwise replaces row 0, leaving later rows unchanged.
	 */
	public void setCargo(InNdverifyDocrCargo newCargo)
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
		this.setCargo((InNdverifyDocrCargo) cargo);
	}

	public void setResults(InNdverifyDocrCargo[] cbArray)
	{
		// No earlier row survives: the list is cleared and then filled with the array's elements
		// in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyDocrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends the array's rows after the current ones without clearing; non-array input
		// changes nothing.
		if (obj instanceof InNdverifyDocrCargo[])
		{
			InNdverifyDocrCargo[] cbArray = (InNdverifyDocrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyDocrCargo[] getResults()
	{
		InNdverifyDocrCargo[] cbArray = new InNdverifyDocrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyDocrCargo getResults(int idx)
	{
		return (InNdverifyDocrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pure reshaping: an array passes through, a single cargo becomes a one-element array,
	 * anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdverifyDocrCargo[])
		{
			return (InNdverifyDocrCargo[]) obj;
		}
		else if (obj instanceof InNdverifyDocrCargo)
		{
			InNdverifyDocrCargo[] cargos = { (InNdverifyDocrCargo) obj };
			return cargos;
		}
		return null;
	}
}
