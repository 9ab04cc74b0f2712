package com.dralatec.traceback.ads;

public final class LoopNode extends RuleExecutor {

	// Counters driving the opaque branch checks
	private static int branchState;
	private static int branchSeed = 1;
	private static char[] cipherTable = {};
	private static long xorKey = -8641397315043874881L;

	private Expression init;
	private Expression condition;
	private Expression step;
	private RuleExecutor body;

	public LoopNode(Expression init, Expression condition, Expression step, RuleExecutor body) {
		this.init = init;
		this.condition = condition;
		this.step = step;
		this.body = body;
	}

	@Override
	public final ScriptValue evaluate(CallContext ctx, CallInfo firstValueForCall) {
		Expression expression = init;
		if ((expression == null ? 1 : 0) != 0) {
			new ScriptValue(null);
		} else {
			expression.evaluateChain(ctx, firstValueForCall);
		}

		while (condition.evaluateChain(ctx, firstValueForCall).isTruthy()) {
			ScriptValue result = body.evaluate(ctx, firstValueForCall);
			if ((!result.getIgnored() ? 1 : 0) != 1) {
				break;
			}
			int next = branchSeed + 55;
			branchState = next % 128;
			int parity = next % 2;
			if ((result.getFlag() ? 0 : 60) == 0) {
				next = branchSeed + 5;
				branchState = next % 128;
				parity = next % 2;
				return result;
			}
			Expression stepExpression = step;
			if (stepExpression != null) {
				stepExpression.evaluateChain(ctx, firstValueForCall);
				next = branchState + 23;
				branchSeed = next % 128;
				parity = next % 2;
				continue;
			}
			new ScriptValue(null);
		}
		return new ScriptValue(null);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(decrypt(0, 5, '\u6a9a').intern());
		if (init != null) {
			int next = branchSeed + 39;
			branchState = next % 128;
			if ((next % 2 != 0 ? 0 : 1) != 1) {
				stringBuilder.append(init);
				try {
					int unused = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				stringBuilder.append(init);
			}
		}
		stringBuilder.append(decrypt(5, 2, '\u0000').intern());
		stringBuilder.append(condition);
		stringBuilder.append(decrypt(5, 2, '\u0000').intern());
		if (step != null) {
			int next = branchState + 97;
			branchSeed = next % 128;
			if ((next % 2 == 0 ? 77 : 4) != 77) {
				stringBuilder.append(step);
			} else {
				stringBuilder.append(step);
				try {
					int unused = 63 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		String string = stringBuilder.append(decrypt(7, 2, '\u1da7').intern()).append(body).toString();
		int next = branchState + 51;
		branchSeed = next % 128;
		int parity = next % 2;
		return string;
	}

	@Override
	public final boolean equals(Object o) {
		int next = branchState + 65;
		branchSeed = next % 128;
		if (next % 2 == 0) {
			try {
				int unused = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
			if (this == o) {
				next = branchSeed + 9;
				branchState = next % 128;
				int parity = next % 2;
				return true;
			}
		} else if ((this == o ? 13 : 29) == 13) {
			next = branchSeed + 9;
			branchState = next % 128;
			int parity = next % 2;
			return true;
		}
		if (o != null) {
			next = branchSeed + 73;
			branchState = next % 128;
			if ((next % 2 != 0 ? 1 : 0) != 1) {
				if (getClass() != o.getClass()) {
					return false;
				}
			} else {
				Class ownClass = getClass();
				Class otherClass = o.getClass();
				try {
					int unused = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
				if (ownClass != otherClass) {
					return false;
				}
			}
			LoopNode loopNode = (LoopNode) o;
			if ((init != null ? 34 : 50) != 34 ? loopNode.init != null : !init.equals(loopNode.init)) {
				return false;
			}
			Expression expression = condition;
			if (expression != null) {
				next = branchState + 51;
				branchSeed = next % 128;
				if (next % 2 == 0) {
					boolean equals = expression.equals(loopNode.condition);
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
					if (!equals) {
						return false;
					}
				} else if (!expression.equals(loopNode.condition)) {
					return false;
				}
			} else if (loopNode.condition != null) {
				return false;
			}
			if ((step != null ? 42 : 48) != 48) {
				next = branchSeed + 11;
				branchState = next % 128;
				int parity = next % 2;
				if (!step.equals(loopNode.step)) {
					return false;
				}
			} else if ((loopNode.step != null ? 0 : 1) == 0) {
				return false;
			}
			RuleExecutor ruleExecutor = body;
			RuleExecutor otherBody = loopNode.body;
			if (ruleExecutor != null) {
				return ruleExecutor.equals(otherBody);
			}
			if (otherBody == null) {
				next = branchState + 81;
				branchSeed = next % 128;
				int parity = next % 2;
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hash = ((init != null ? 83 : 89) != 83 ? 0 : init.hashCode()) * 31;
		Expression expression = condition;
		int present = 1;
		int conditionHash;
		if ((expression != null ? 1 : 0) != 1) {
			int next = branchState + 53;
			branchSeed = next % 128;
			int parity = next % 2;
			conditionHash = 0;
		} else {
			conditionHash = condition.hashCode();
		}
		hash = ((hash + conditionHash) * 31 + ((step == null ? 0 : present) != 0 ? step.hashCode() : 0)) * 31;
		int bodyHash;
		if (body != null) {
			int next = branchState + 83;
			branchSeed = next % 128;
			int parity = next % 2;
			bodyHash = body.hashCode();
		} else {
			bodyHash = 0;
		}
		int result = hash + bodyHash;
		int next = branchSeed + 43;
		branchState = next % 128;
		if (next % 2 != 0) {
			try {
				int unused = 48 / 0;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	// Decodes a slice of the cipher table
	private static String decrypt(int textIndex, int length, char mask) {
		char[] chars = new char[length];
		for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
			int next = branchState + 33;
			branchSeed = next % 128;
			int parity = next % 2;
			chars[i] = (char) (int) (cipherTable[textIndex + i] ^ i * xorKey ^ mask);
		}
		String s = new String(chars);
		int next = branchSeed + 113;
		branchState = next % 128;
		int parity = next % 2;
		return s;
	}
}
