/*
 * Holds TB-month cargos and offers two views of them. The whole list is replaced by setResults,
 * extended by setGenericResults and copied out by getResults. The single-cargo accessors read and
 * write only index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnTbMnthsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnTbMnthsCargo rows of DC_UNEARN_TB_MNTHS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnTbMnthsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnTbMnths";
	}

	public DcUnearnTbMnthsCollection()
	{
		super();
	}

	public DcUnearnTbMnthsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnTbMnths:";
	}

	/**
	 * Reading from an empty collection inserts a new blank cargo, so callers never get null here
	 * and the size becomes one.
	 */
	public DcUnearnTbMnthsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnTbMnthsCargo());
		}
		return (DcUnearnTbMnthsCargo) this.get(0);
	}

	/**
	 * Only index 0 changes; for example, with three entries the second and third are untouched.
	 */
	public void setCargo(DcUnearnTbMnthsCargo newCargo)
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
		this.setCargo((DcUnearnTbMnthsCargo) cargo);
	}

	public void setResults(DcUnearnTbMnthsCargo[] cbArray)
	{
		// Emptied before copying, so the result matches the array exactly, including any null
		// elements it contains.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnTbMnthsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this keeps existing entries, and non-matching input, such as a single
		// cargo or null, is silently ignored.
		if (obj instanceof DcUnearnTbMnthsCargo[])
		{
			DcUnearnTbMnthsCargo[] cbArray = (DcUnearnTbMnthsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnTbMnthsCargo[] getResults()
	{
		// toArray fills an array created here at the current size, so the caller gets a fresh
		// array even for zero entries.
		DcUnearnTbMnthsCargo[] cbArray = new DcUnearnTbMnthsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnTbMnthsCargo getResults(int idx)
	{
		return (DcUnearnTbMnthsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The same array instance is returned, a single cargo is boxed into a one-element array,
		// and any other value returns null.
		if (obj instanceof DcUnearnTbMnthsCargo[])
		{
			return (DcUnearnTbMnthsCargo[]) obj;
		}
		else if (obj instanceof DcUnearnTbMnthsCargo)
		{
			DcUnearnTbMnthsCargo[] cargos = { (DcUnearnTbMnthsCargo) obj };
			return cargos;
		}
		return null;
	}
}
