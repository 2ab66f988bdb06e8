/*
 * Stores EdIndvInstDtlsCargo objects in the inherited list and offers a one-cargo view at position
 * 0 next to bulk array loading and export. Bulk loading by setResults clears the list while
 * setGenericResults appends to it, so the choice between them decides whether earlier rows
 * survive.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvInstDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvInstDtlsCargo rows of ED_INDV_INST_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvInstDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvInstDtls";
	}

	public EdIndvInstDtlsCollection()
	{
		super();
	}

	public EdIndvInstDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvInstDtls:";
	}

	/**
	 * Appends a blank cargo first if nothing is stored, so the getter both reads and may add a
	 * row.
	 */
	public EdIndvInstDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvInstDtlsCargo());
		}
		return (EdIndvInstDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvInstDtlsCargo newCargo)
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
		this.setCargo((EdIndvInstDtlsCargo) cargo);
	}

	/**
	 * Empties the list before copying, so earlier rows, including any head cargo set by setCargo,
	 * are dropped.
	 */
	public void setResults(EdIndvInstDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvInstDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvInstDtlsCargo[])
		{
			EdIndvInstDtlsCargo[] cbArray = (EdIndvInstDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvInstDtlsCargo[] getResults()
	{
		EdIndvInstDtlsCargo[] cbArray = new EdIndvInstDtlsCargo[this.size()];
		// The array was sized to the current count; the method returns that array and ignores the
		// value toArray returns.
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvInstDtlsCargo getResults(int idx)
	{
		return (EdIndvInstDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only converts its argument: the same array object, a one-element array for one cargo, or
	 * null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvInstDtlsCargo[])
		{
			return (EdIndvInstDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvInstDtlsCargo)
		{
			EdIndvInstDtlsCargo[] cargos = { (EdIndvInstDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
