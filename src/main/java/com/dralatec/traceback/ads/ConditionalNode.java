/*
 * Implements an if/else rule node: the condition expression is evaluated against the call context,
 * then either the then branch or the optional else branch runs, and a missing else yields a false
 * ScriptValue. toString renders the condition and both branches between text pieces produced by
 * decrypt. equals and hashCode compare and combine the three fields, treating nulls as equal only
 * to nulls. The static counters are shared by every instance and are rewritten by most methods as
 * they run.
 */
package com.dralatec.traceback.ads;

public final class ConditionalNode extends RuleExecutor {

	// Counters driving the opaque branch checks
	private static int branchSeed = 1;
	private static long xorKey = -8024832350367942853L;
	private static int branchState;

	/**
	 * Dereferenced without a null check in evaluate, so it must be set before evaluation; equals
	 * and hashCode tolerate null.
	 */
	private Expression condition;
	private RuleExecutor thenNode;
	private RuleExecutor elseNode;

	public ConditionalNode(Expression condition, RuleExecutor thenNode, RuleExecutor elseNode/* Can be null */) {
		this.condition = condition;
		this.thenNode = thenNode;
		this.elseNode = elseNode;
	}

	@Override
	public final ScriptValue evaluate(CallContext ctx, CallInfo firstValueForCall) {
		// The condition runs through evaluateChain with the same context and call info as the
		// branches; a non-truthy result takes the else path.
		if ((condition.evaluateChain(ctx, firstValueForCall).isTruthy() ? 1 : 0) != 1) {
			RuleExecutor elseBranch = this.elseNode;
			if (elseBranch != null) {
				return elseBranch.evaluate(ctx, firstValueForCall);
			}
			// Without an else branch a failed condition still returns a value: a fresh ScriptValue
			// wrapping Boolean.FALSE rather than null.
			ScriptValue scriptValue = new ScriptValue(Boolean.FALSE);
			int next = branchState + 41;
			branchSeed = next % 128;
			int parity = next % 2;
			return scriptValue;
		}
		int next = branchSeed + 77;
		branchState = next % 128;
		if ((next % 2 != 0 ? 0 : 1) != 1) {
			ScriptValue scriptValue = thenNode.evaluate(ctx, firstValueForCall);
			try {
				int unused = 46 / 0;
				return scriptValue;
			} catch (Throwable e) {
				throw e;
			}
		}
		// The then branch's result is returned unchanged, so whatever value or flags it sets reach
		// the caller.
		return thenNode.evaluate(ctx, firstValueForCall);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// Literal pieces of the rendered text come from decrypt and are interned; the condition
		// and branches add their own toString output.
		stringBuilder.append(decrypt("").intern());
		stringBuilder.append(condition);
		stringBuilder.append(decrypt("").intern());
		// The joining text depends on whether the then branch is a SequenceExpression, so block
		// bodies and single statements render differently.
		if (thenNode instanceof SequenceExpression) {
			stringBuilder.append(decrypt("").intern());
			int next = branchSeed + 51;
			branchState = next % 128;
			int parity = next % 2;
		} else {
			stringBuilder.append(decrypt("").intern());
		}
		stringBuilder.append(thenNode);
		if (elseNode != null) {
			int next = branchState + 57;
			branchSeed = next % 128;
			int parity = next % 2;
			if ((elseNode instanceof SequenceExpression ? 33 : 40) != 40) {
				stringBuilder.append(decrypt("").intern());
			} else {
				stringBuilder.append(decrypt("").intern());
			}
			stringBuilder.append(decrypt("").intern());
			if ((elseNode instanceof SequenceExpression ? 40 : 97) != 40) {
				stringBuilder.append(decrypt("").intern());
			} else {
				next = branchSeed + 43;
				branchState = next % 128;
				if (next % 2 != 0) {
					stringBuilder.append(decrypt("").intern());
					try {
						int unused = 48 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					stringBuilder.append(decrypt("").intern());
				}
			}
			// The else text is appended only inside this branch, so a node without an else renders
			// only the condition and the then part.
			stringBuilder.append(elseNode);
		}
		return stringBuilder.toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// An exact class match is required rather than instanceof.
		if (o != null && getClass() == o.getClass()) {
			ConditionalNode conditionalNode = (ConditionalNode) o;
			// Null-safe comparison: a non-null condition (57) is compared with equals; a null one
			// (5) mismatches only when the other condition is non-null (4 differs from 64).
			if ((condition != null ? 57 : 5) != 5 ? !condition.equals(conditionalNode.condition) : (conditionalNode.condition != null ? 4 : 64) != 64) {
				int next = branchState + 67;
				branchSeed = next % 128;
				if (next % 2 == 0) {
					try {
						int unused = 21 / 0;
						return false;
					} catch (Throwable e) {
						throw e;
					}
				}
				return false;
			}
			if ((thenNode != null ? 40 : 94) != 94) {
				int next = branchState + 113;
				branchSeed = next % 128;
				if (next % 2 == 0) {
					boolean equals = thenNode.equals(conditionalNode.thenNode);
					try {
						int unused = 48 / 0;
					} catch (Throwable e) {
						throw e;
					}
					if (!equals) {
						return false;
					}
				} else if (!thenNode.equals(conditionalNode.thenNode)) {
					return false;
				}
			} else if (conditionalNode.thenNode != null) {
				return false;
			}
			// A null else branch (74) makes the nodes equal only if the other else branch is also
			// null; otherwise the else branches are compared with equals.
			if ((elseNode != null ? 98 : 74) != 98) {
				if (conditionalNode.elseNode == null) {
					int next = branchSeed + 73;
					branchState = next % 128;
					int parity = next % 2;
					return true;
				}
				return false;
			}
			int next = branchSeed + 91;
			branchState = next % 128;
			boolean equals;
			if (next % 2 != 0) {
				equals = elseNode.equals(conditionalNode.elseNode);
				try {
					((ConditionalNode) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				equals = elseNode.equals(conditionalNode.elseNode);
			}
			return equals;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int next = branchState + 11;
		branchSeed = next % 128;
		int mode = next % 2 == 0 ? 12 : 42;
		int zero = 0;
		int conditionHash;
		computeCondition: {
			if (mode != 42) {
				Expression expression = condition;
				int presence;
				try {
					int unused = 38 / 0;
					presence = expression != null ? 37 : 34;
				} catch (Throwable e) {
					throw e;
				}
				if (presence != 37) {
					conditionHash = 0;
					break computeCondition;
				}
			} else if (condition == null) {
				conditionHash = 0;
				break computeCondition;
			}
			conditionHash = condition.hashCode();
			next = branchState + 103;
			branchSeed = next % 128;
			int parity = next % 2;
		}
		// Combines the fields with multiplier 31, counting null as 0: condition 1, then 2 and else
		// 3 give (1*31+2)*31+3 = 1026.
		int hash = conditionHash * 31;
		RuleExecutor thenBranch = thenNode;
		int thenHash;
		if (thenBranch != null) {
			thenHash = thenBranch.hashCode();
			next = branchSeed + 27;
			branchState = next % 128;
			int parity = next % 2;
		} else {
			thenHash = 0;
		}
		hash = (hash + thenHash) * 31;
		RuleExecutor elseBranch = this.elseNode;
		return hash + (elseBranch != null ? elseBranch.hashCode() : zero);
	}

	// Decodes a string through the char cipher; the first four chars are key material
	private static String decrypt(String input) {
		// A null input stays null and goes to the cast as is; otherwise the string's chars are fed
		// to CharCipher.applyCipher with the static xorKey.
		Object source = input;
		if ((input != null ? 1 : 0) != 0) {
			int next = branchSeed + 61;
			branchState = next % 128;
			if ((next % 2 != 0 ? 0 : 1) != 0) {
				source = input.toCharArray();
			} else {
				source = input.toCharArray();
				try {
					((ConditionalNode) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		char[] array = (char[]) source;
		char[] step = CharCipher.applyCipher(xorKey, array);
		int top = 4;
		while (top < step.length) {
			int next = branchState + 29;
			branchSeed = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 0) {
				step[top] = (char) (int) ((step[top] | step[top * 2]) & (top << 3 ^ xorKey));
				top += 91;
				continue;
			}
			// From index 4 on, each char is XORed with one of the first four chars (top % 4) and
			// with (top - 4) * xorKey truncated to a char; for index 5 that is step[1] and 1 *
			// xorKey.
			step[top] = (char) (int) (step[top] ^ step[top % 4] ^ (top - 4) * xorKey);
			top++;
		}
		// The first four chars serve only as key material and are dropped, so the result is four
		// chars shorter than the cipher output.
		return new String(step, 4, step.length - 4);
	}

	/**
	 * Exposes the inherited hashCode, bypassing the field-based override above.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
