/*
 * Keeps an ordered list of InNdVerifyFacsesLedgerCargo rows and converts between that list, its
 * first row and typed arrays. The single-row accessors act on position 0 only, the results methods
 * move whole arrays in or out, and getRemoteCargos reshapes its argument without reading the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesLedgerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyFacsesLedgerCargo rows of IN_ND_VERIFY_FACSES_LEDGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyFacsesLedgerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesLedger";
	}

	public InNdVerifyFacsesLedgerCollection()
	{
		super();
	}

	public InNdVerifyFacsesLedgerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyFacsesLedger:";
	}

	public InNdVerifyFacsesLedgerCargo getCargo()
	{
		// Reading an empty list adds a blank cargo first, so the size goes from 0 to 1 and null is
		// never returned.
		if (this.size() == 0)
		{
			this.add(new InNdVerifyFacsesLedgerCargo());
		}
		return (InNdVerifyFacsesLedgerCargo) this.get(0);
	}

	/**
	 * Only position 0 changes. With 3 rows the size stays 3 and the first row is replaced; with 0
	 * rows the new cargo becomes the only row.
	 */
	public void setCargo(InNdVerifyFacsesLedgerCargo newCargo)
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
		this.setCargo((InNdVerifyFacsesLedgerCargo) cargo);
	}

	public void setResults(InNdVerifyFacsesLedgerCargo[] cbArray)
	{
		// Clearing first makes the list match the array exactly, in order. A null array fails on
		// length after the clear has already emptied the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyFacsesLedgerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so 2 rows plus a 3-element array give 5. A single cargo, null
		// or any other type is ignored.
		if (obj instanceof InNdVerifyFacsesLedgerCargo[])
		{
			InNdVerifyFacsesLedgerCargo[] cbArray = (InNdVerifyFacsesLedgerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifyFacsesLedgerCargo[] getResults()
	{
		InNdVerifyFacsesLedgerCargo[] cbArray = new InNdVerifyFacsesLedgerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyFacsesLedgerCargo getResults(int idx)
	{
		return (InNdVerifyFacsesLedgerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesLedgerCargo[])
		{
			return (InNdVerifyFacsesLedgerCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyFacsesLedgerCargo)
		{
			InNdVerifyFacsesLedgerCargo[] cargos = { (InNdVerifyFacsesLedgerCargo) obj };
			return cargos;
		}
		return null;
	}
}
