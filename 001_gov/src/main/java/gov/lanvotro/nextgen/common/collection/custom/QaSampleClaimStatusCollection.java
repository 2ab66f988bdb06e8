/*
 * Wraps AbstractCollectionImpl so that QaSampleClaimStatusCargo entries can be read as one record
 * at slot 0 or as a whole array. Each getter downcasts whatever is stored, so the getters assume
 * only this cargo type was ever added.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleClaimStatusCargo rows of QA_SAMPLE_CLAIM_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleClaimStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimStatus";
	}

	public QaSampleClaimStatusCollection()
	{
		super();
	}

	public QaSampleClaimStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaSampleClaimStatus:";
	}

	public QaSampleClaimStatusCargo getCargo()
	{
		// Reading an empty collection inserts a blank cargo, so the size goes from 0 to 1 and
		// getResultsSize then reports 1.
		if (this.size() == 0)
		{
			this.add(new QaSampleClaimStatusCargo());
		}
		return (QaSampleClaimStatusCargo) this.get(0);
	}

	public void setCargo(QaSampleClaimStatusCargo newCargo)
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
		this.setCargo((QaSampleClaimStatusCargo) cargo);
	}

	public void setResults(QaSampleClaimStatusCargo[] cbArray)
	{
		// Clearing runs before the loop, so passing null first empties the collection and then
		// throws NullPointerException on length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleClaimStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleClaimStatusCargo[])
		{
			QaSampleClaimStatusCargo[] cbArray = (QaSampleClaimStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleClaimStatusCargo[] getResults()
	{
		QaSampleClaimStatusCargo[] cbArray = new QaSampleClaimStatusCargo[this.size()];
		// The array is sized exactly to size() and the return value of toArray is ignored, so the
		// result relies on toArray filling the supplied array.
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleClaimStatusCargo getResults(int idx)
	{
		return (QaSampleClaimStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleClaimStatusCargo[])
		{
			// An array argument comes back as the same reference, not a copy. A single cargo is
			// wrapped in a one-element array, and anything else, including null, gives null.
			return (QaSampleClaimStatusCargo[]) obj;
		}
		else if (obj instanceof QaSampleClaimStatusCargo)
		{
			QaSampleClaimStatusCargo[] cargos = { (QaSampleClaimStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}
