/*
 * Collects QaSampleCriteriaPosCargo records in an AbstractCollectionImpl. They can be filled whole
 * by setResults or piecewise by setGenericResults and setResults(idx, ...), and read back as an
 * array, by index, or as the single slot-0 record. Each read casts to QaSampleCriteriaPosCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaPosCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleCriteriaPosCargo rows of QA_SAMPLE_CRITERIA_POS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleCriteriaPosCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleCriteriaPos";
	}

	public QaSampleCriteriaPosCollection()
	{
		super();
	}

	public QaSampleCriteriaPosCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Fixed label only; no entry data appears in it.
		return "QaSampleCriteriaPos:";
	}

	public QaSampleCriteriaPosCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaSampleCriteriaPosCargo());
		}
		return (QaSampleCriteriaPosCargo) this.get(0);
	}

	public void setCargo(QaSampleCriteriaPosCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites the first entry in place; a collection of 4 stays at 4.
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
		this.setCargo((QaSampleCriteriaPosCargo) cargo);
	}

	public void setResults(QaSampleCriteriaPosCargo[] cbArray)
	{
		// Any blank entry created earlier by getCargo is dropped too. Calling getCargo on an empty
		// collection and then setResults with 2 cargos leaves a size of 2, not 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleCriteriaPosCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 2 existing entries plus a 3-element array give 5. Null and
		// non-array arguments are ignored.
		if (obj instanceof QaSampleCriteriaPosCargo[])
		{
			QaSampleCriteriaPosCargo[] cbArray = (QaSampleCriteriaPosCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleCriteriaPosCargo[] getResults()
	{
		QaSampleCriteriaPosCargo[] cbArray = new QaSampleCriteriaPosCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleCriteriaPosCargo getResults(int idx)
	{
		return (QaSampleCriteriaPosCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleCriteriaPosCargo[])
		{
			// The caller's array is handed back as the same reference.
			return (QaSampleCriteriaPosCargo[]) obj;
		}
		else if (obj instanceof QaSampleCriteriaPosCargo)
		{
			QaSampleCriteriaPosCargo[] cargos = { (QaSampleCriteriaPosCargo) obj };
			return cargos;
		}
		return null;
	}
}
