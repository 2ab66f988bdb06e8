/*
 * Manages an ordered list of DcAltIdentifierCargo, loaded from or copied out to arrays, with its
 * first element doubling as the current record. getRemoteCargos works only on its argument and
 * leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAltIdentifierCargo rows of DC_ALT_IDENTIFIER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAltIdentifierCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifier";
	}

	public DcAltIdentifierCollection()
	{
		super();
	}

	/**
	 * Hands the connection to the superclass without keeping a reference here.
	 */
	public DcAltIdentifierCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAltIdentifier:";
	}

	public DcAltIdentifierCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAltIdentifierCargo());
		}
		return (DcAltIdentifierCargo) this.get(0);
	}

	public void setCargo(DcAltIdentifierCargo newCargo)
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
		// A cargo of another subtype fails the cast with ClassCastException; null passes the cast
		// and reaches setCargo.
		this.setCargo((DcAltIdentifierCargo) cargo);
	}

	public void setResults(DcAltIdentifierCargo[] cbArray)
	{
		// Earlier elements are removed before copying, so the result holds only the given array's
		// cargos, in its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAltIdentifierCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// An argument of the wrong type, or null, leaves the list unchanged instead of raising an
		// error.
		if (obj instanceof DcAltIdentifierCargo[])
		{
			DcAltIdentifierCargo[] cbArray = (DcAltIdentifierCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAltIdentifierCargo[] getResults()
	{
		DcAltIdentifierCargo[] cbArray = new DcAltIdentifierCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAltIdentifierCargo getResults(int idx)
	{
		return (DcAltIdentifierCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAltIdentifierCargo[])
		{
			return (DcAltIdentifierCargo[]) obj;
		}
		else if (obj instanceof DcAltIdentifierCargo)
		{
			// A single cargo is wrapped so callers always receive an array, here of length 1.
			DcAltIdentifierCargo[] cargos = { (DcAltIdentifierCargo) obj };
			return cargos;
		}
		return null;
	}
}
