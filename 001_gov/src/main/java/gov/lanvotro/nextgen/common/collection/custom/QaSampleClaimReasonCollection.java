/*
 * Holds QaSampleClaimReasonCargo objects in the inherited list and exposes it as one record or as
 * an array. getCargo and setCargo work on index 0, creating a blank cargo when the list is empty,
 * while getAbstractCargo and setAbstractCargo forward to them for framework code. setResults
 * rebuilds the list from an array, setGenericResults adds to it, and getResults returns its
 * entries as a new array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReasonCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleClaimReasonCargo rows of QA_SAMPLE_CLAIM_REASON. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleClaimReasonCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimReason";
	}

	public QaSampleClaimReasonCollection()
	{
		super();
	}

	public QaSampleClaimReasonCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaSampleClaimReason:";
	}

	public QaSampleClaimReasonCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaSampleClaimReasonCargo());
		}
		return (QaSampleClaimReasonCargo) this.get(0);
	}

	public void setCargo(QaSampleClaimReasonCargo newCargo)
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

	/**
	 * A non-QaSampleClaimReasonCargo argument fails the cast with ClassCastException before
	 * setCargo is reached.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QaSampleClaimReasonCargo) cargo);
	}

	/**
	 * Clears before copying, so each call leaves exactly the array's elements in order; with a
	 * null array the list is emptied and then the loop throws.
	 */
	public void setResults(QaSampleClaimReasonCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleClaimReasonCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleClaimReasonCargo[])
		{
			QaSampleClaimReasonCargo[] cbArray = (QaSampleClaimReasonCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleClaimReasonCargo[] getResults()
	{
		QaSampleClaimReasonCargo[] cbArray = new QaSampleClaimReasonCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleClaimReasonCargo getResults(int idx)
	{
		return (QaSampleClaimReasonCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Ignores the list: an array comes back as the same object, a single cargo is wrapped in a
	 * one-element array, and other values give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleClaimReasonCargo[])
		{
			return (QaSampleClaimReasonCargo[]) obj;
		}
		else if (obj instanceof QaSampleClaimReasonCargo)
		{
			QaSampleClaimReasonCargo[] cargos = { (QaSampleClaimReasonCargo) obj };
			return cargos;
		}
		return null;
	}
}
